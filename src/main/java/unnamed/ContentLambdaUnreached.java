package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.FillElement;
import java.time.Instant;
import java.util.List;
import transit.model.Location;

/**
 * Members that the shrinker merged into ContentLambda and that nothing the program runs reaches
 * (map panel composables nothing constructs: dead code); kept out of the build (build/excluded.txt, README).
 */
final class ContentLambdaUnreached {
   public final byte kind;
   public final Object sourceA;
   public final Object sourceB;
   public final Object departure;
   public final Object route;
   public final Function0 onClose;
   public final Function1 onDismiss;
   public final Function0 onSelect;
   public final CallbackBase onShow;
   public final boolean showDetails;
   public final List stops;
   public final Object details;
   public final Function1 onRetry;
   public final CallbackBase pageOne;
   public final CallbackBase pageTwo;

   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object details = this.details;
      Object pageTwo = this.pageTwo;
      Object pageOne = this.pageOne;
      Object onShow = this.onShow;
      Object departure = this.departure;
      Object route = this.route;
      Object sourceB = this.sourceB;
      Object sourceA = this.sourceA;
      switch (kind) {
         case 0: {
            MapPanel firstPanel = (MapPanel)sourceA;
            MapPanel secondPanel = (MapPanel)sourceB;
            Instant instant = (Instant)departure;
            MapState mapState = (MapState)route;
            Function0 showAction = (Function0)onShow;
            MapTheme theme = (MapTheme)details;
            Function0 firstPageAction = (Function0)pageOne;
            Function0 secondPageAction = (Function0)pageTwo;
            Composer composer = (Composer)composerArg;
            ((Integer) changedArg).getClass();
            MapContent.render(
               firstPanel,
               secondPanel,
               instant,
               mapState,
               this.showDetails,
               this.onSelect,
               this.onRetry,
               this.onClose,
               showAction,
               this.stops,
               theme,
               this.onDismiss,
               firstPageAction,
               secondPageAction,
               composer,
               AppUtils.interleaveBits(1)
            );
            return unit;
         }
         case 2: {
            MapPanel firstPanel = (MapPanel)sourceA;
            MapPanel secondPanel = (MapPanel)sourceB;
            Instant instant = (Instant)departure;
            MapState mapState = (MapState)route;
            Function0 showAction = (Function0)onShow;
            MapTheme theme = (MapTheme)details;
            Function0 firstPageAction = (Function0)pageOne;
            Function0 secondPageAction = (Function0)pageTwo;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            // Mask 3 keeps bits 0 and 1. The value equals 2 only when bit 1 is set and bit 0
            // clear, so changed flags of 2 pass false as the first argument, while 0 or 3 pass
            // true.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               ScaffoldUtils.renderScaffold(
                  null,
                  null,
                  UtilityHelpers.rememberStateHolder(
                     838874458,
                     new MapContentLambda(
                        firstPanel,
                        secondPanel,
                        instant,
                        mapState,
                        this.showDetails,
                        this.onSelect,
                        this.onRetry,
                        this.onClose,
                        showAction,
                        this.stops,
                        theme,
                        this.onDismiss,
                        firstPageAction,
                        secondPageAction
                     ),
                     composer
                  ),
                  composer,
                  3072,
                  7
               );
            } else {
               // Keeps the composer's group structure matched when the scaffold is not emitted.
               composer.skipToGroupEnd();
            }

            return unit;
         }
        }
        return null;
    }

}
