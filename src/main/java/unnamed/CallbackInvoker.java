/*
 * Carries the arguments of a Dimens.apply call so it can run later as a two-argument callback.
 * invoke takes a Composer and an Integer, passes the seven stored values, that Composer and a
 * computed change value to Dimens.apply, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {

    /// Instance fields ///
    public final boolean                   enabled   ;
    public final Function0                    initial   ;
    public final Modifier                    mode      ;
    public final boolean                   repeat    ;
    public final Function2       handler   ;
    public final long                      startTime ;
    public final long                      endTime   ;

    /// Constructors ///
    public CallbackInvoker(
        final boolean            enabled  ,
        final Function0             initial  ,
        final Modifier             mode     ,
        final boolean            repeat   ,
        final Function2 handler  ,
        final long               startTime,
        final long               endTime  ,
        final int                _flags
    ) {
        this.enabled    = enabled;
        this.initial    = initial;
        this.mode       = mode   ;
        this.repeat     = repeat ;
        this.handler    = handler;
        this.startTime  = startTime;
        this.endTime    = endTime;
    }

    /// Methods ///
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The first argument must be a Composer and the second an Integer. The getClass call on
        // the Integer throws if it is null, and its value is not otherwise read.
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The change value comes from a fixed constant, not from the incoming Integer.
        final int changed = AppUtils.interleaveBits(24577);

        Dimens.apply(
            this.enabled  , this.initial
          , this.mode     , this.repeat , this.handler
          , this.startTime, this.endTime, composer, changed
        );

        return Unit.INSTANCE;
    }
}
