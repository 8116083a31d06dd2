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
 * The fields carry different types depending on kind. Kinds 0 to 2 hold map panels, an Instant, a
 * MapState and a MapTheme. Kind 3 holds a ModifierChain, a List, a String and a Location in the
 * same slots. Each invoke branch casts them back, so a mismatched kind fails with
 * ClassCastException.
 */
public final class ContentLambda implements Function2 {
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

   /**
    * Always produces kind 3, which invoke handles in its default branch.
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
    * Kind is taken from the caller, and only this constructor can produce kinds 0 and 1.
    */
   public ContentLambda(
      MapPanel sourceA,
      MapPanel sourceB,
      Instant departure,
      MapState route,
      boolean showDetails,
      Function0 onSelect,
      Function1 onRetry,
      Function0 onClose,
      Function0 onShow,
      List stops,
      MapTheme details,
      Function1 onDismiss,
      Function0 pageOne,
      Function0 pageTwo,
      int flags,
      byte kind
   ) {
      this.kind = kind;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.departure = departure;
      this.route = route;
      this.showDetails = showDetails;
      this.onSelect = onSelect;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onShow = onShow;
      this.stops = stops;
      this.details = details;
      this.onDismiss = onDismiss;
      this.pageOne = pageOne;
      this.pageTwo = pageTwo;
   }

   /**
    * Always produces kind 2, the branch that wraps MapContentLambda in a scaffold.
    */
   public ContentLambda(
      MapPanel sourceA,
      MapPanel sourceB,
      Instant departure,
      MapState route,
      boolean showDetails,
      Function0 onSelect,
      Function1 onRetry,
      Function0 onClose,
      Function0 onShow,
      List stops,
      MapTheme details,
      Function1 onDismiss,
      Function0 pageOne,
      Function0 pageTwo
   ) {
      this.kind = 2;
      this.sourceA = sourceA;
      this.sourceB = sourceB;
      this.departure = departure;
      this.route = route;
      this.showDetails = showDetails;
      this.onSelect = onSelect;
      this.onRetry = onRetry;
      this.onClose = onClose;
      this.onShow = onShow;
      this.stops = stops;
      this.details = details;
      this.onDismiss = onDismiss;
      this.pageOne = pageOne;
      this.pageTwo = pageTwo;
   }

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
         case 1: {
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
            MapContent.renderAlt(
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
         default: {
            Modifier modifierChain = (Modifier)sourceA;
            List items = (List)sourceB;
            String label = (String)departure;
            Location location = (Location)route;
            Function1 showCallback = (Function1)onShow;
            Function1 firstPageCallback = (Function1)pageOne;
            Function1 secondPageCallback = (Function1)pageTwo;
            Function1 detailsCallback = (Function1)details;
            Composer composer = (Composer)composerArg;
            int changedFlags = (Integer)changedArg;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               FillElement fill = androidx.compose.foundation.layout.b.c;
               ContentPadding padding = FlagsAndMapUtils.defaultPadding(4.0F, 0.0F, 13);
               boolean showDetails = this.showDetails;
               // invalid must cover every value captured by ItemClickHandler. If a captured value
               // is left out of this chain, the remembered handler keeps using the old value.
               boolean invalid = composer.changed(showDetails);
               Function0 onSelect = this.onSelect;
               invalid |= composer.changed(onSelect);
               List stops = this.stops;
               // Lists and the Location are compared with changedInstance, while booleans, strings
               // and callbacks go through changed.
               invalid |= composer.changedInstance(stops);
               Function0 onClose = this.onClose;
               invalid |= composer.changed(onClose) | composer.changedInstance(items) | composer.changed(label) | composer.changedInstance(location);
               Function1 onRetry = this.onRetry;
               invalid |= composer.changed(onRetry);
               Function1 onDismiss = this.onDismiss;
               invalid |= composer.changed(onDismiss) | composer.changed(showCallback) | composer.changed(firstPageCallback) | composer.changed(secondPageCallback) | composer.changed(detailsCallback);
               Object remembered = composer.rememberedValue();
               // The handler is rebuilt when any input changed, or when nothing has been stored
               // yet (Composer.Companion.Empty). Otherwise the stored instance is reused across
               // recompositions.
               if (invalid || remembered == Composer.Companion.Empty) {
                  remembered = new ItemClickHandler(
                     showDetails, stops, items, onSelect, onClose, label, location, onRetry, onDismiss, showCallback, firstPageCallback, secondPageCallback, detailsCallback
                  );
                  composer.updateRememberedValue(remembered);
               }

               // The remembered value is cast to Callback, so whatever is stored in this slot must
               // be an ItemClickHandler that implements Callback.
               ListUtils.renderList(fill, modifierChain, padding, null, null, null, false, null, (Function1)remembered, composer, 390, 504);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
