/*
 * Serves as a Compose content lambda that takes a Composer and an Integer of changed flags and
 * returns Unit. The kind byte fixed at construction picks the body invoke runs. Only kind 12
 * composes anything: it passes onSelect and the update_dialog_cancel string to
 * CheckUtils.menuItemText. Every other kind, including the 3 set by the long constructor, returns
 * Unit at once. All fields are captured values, set once in a constructor and never changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.time.Instant;
import java.util.List;

import transit.model.Location;

public final class ContentLambda implements Function2 {
   /**
    * Selects the branch in invoke, and 12 is the only value with a body.
    */
   public final byte kind;
   public final Object sourceA;
   public final Object sourceB;
   public final Object departure;
   public final Object route;
   public final Function0 onClose;
   public final Function1 onDismiss;
   public final Function0 onSelect;
   public final kotlin.Function onShow;
   public final boolean showDetails;
   public final List stops;
   public final Object details;
   public final Function1 onRetry;
   public final kotlin.Function pageOne;
   public final kotlin.Function pageTwo;

   /**
    * Always produces kind 3. Nothing builds it; its stop-list body is in ContentLambdaUnreached.
    */
   public ContentLambda(
      Modifier sourceA,
      boolean showDetails,
      Function0 onSelect,
      List stops,
      Function0 onClose,
      List sourceB,
      String departure,
      Location route,
      Function1 onRetry,
      Function1 onDismiss,
      Function1 onShow,
      Function1 pageOne,
      Function1 pageTwo,
      Function1 details
   ) {
      this.kind = 3;
      this.sourceA = sourceA;
      this.showDetails = showDetails;
      this.onSelect = onSelect;
      this.stops = stops;
      this.onClose = onClose;
      this.sourceB = sourceB;
      this.departure = departure;
      this.route = route;
      this.onRetry = onRetry;
      this.onDismiss = onDismiss;
      this.onShow = onShow;
      this.pageOne = pageOne;
      this.pageTwo = pageTwo;
      this.details = details;
   }

   /**
    * Kind 12: the update screen's overflow menu content (SwitchLambda's default body, UiComponents' progress
    * bar): one item that runs onSelect (cancel all).
    */
   public ContentLambda(Function0 onSelect, byte kind) {
      // The caller's kind is kept as given, so any kind other than 12 makes invoke a no-op. Every
      // field besides onSelect stays null or false here.
      this.kind = kind;
      this.onSelect = onSelect;
      this.sourceA = null;
      this.sourceB = null;
      this.departure = null;
      this.route = null;
      this.onClose = null;
      this.onDismiss = null;
      this.onShow = null;
      this.showDetails = false;
      this.stops = null;
      this.details = null;
      this.onRetry = null;
      this.pageOne = null;
      this.pageTwo = null;
   }

   /**
    * The casts throw ClassCastException if the arguments are not a Composer and an Integer, but
    * only once kind 12 reaches them.
    */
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
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // The first argument is false only when the low two bits of changed equal 2, and the
            // low bit goes in as the flags argument. For example, changed 2 gives (false, 0),
            // which lets shouldExecute skip the item, while changed 0, 1 or 3 gives true and the
            // item is composed.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               CheckUtils.menuItemText(this.onSelect, R.string.update_dialog_cancel, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         default:
            return unit;
      }
   }
}
