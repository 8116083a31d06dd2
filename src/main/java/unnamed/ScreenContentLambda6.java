/*
 * Adapts a labeled text field to a two-argument composable callback. It forwards the stored title,
 * value callback and action to UiComponents.drawLabeledTextField along with the invoking Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composable bodies. The constructor used sets kind and thereby picks the
 * body. Kind 0's body, which nothing constructs, stands in ScreenContentLambda6Unreached.
 */
public final class ScreenContentLambda6
        implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. The switch in invoke has only a default branch, so
     * both values make the same call.
     */
    public final byte kind;
    public final String title;
    public final Function1 content;
    public final Function0 action;

    public ScreenContentLambda6(String str, Function1 callback, Function0 action) {
        this.kind = (byte) 0;
        this.title = str;
        this.content = callback;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        Function1 callback = this.content;
        String str = this.title;
        switch (b) {
            default:
                // getClass() on the second argument serves only as a null check; its value is not
                // passed on.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiComponents.drawLabeledTextField(str, callback, action, composer2, AppUtils.interleaveBits(1));
                return unit;
        }
    }

    /**
     * The int argument is ignored; this overload differs only in setting kind to 1.
     */
    public ScreenContentLambda6(String str, Function1 callback, Function0 action, int i) {
        this.kind = (byte) 1;
        this.title = str;
        this.content = callback;
        this.action = action;
    }
}
