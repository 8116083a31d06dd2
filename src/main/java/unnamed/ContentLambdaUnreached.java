/*
 * Holds one set of captured values and, when invoked with a Compose composer and change flags,
 * draws one of four screens chosen by kind. Kinds 0 and 1 pass the values straight to
 * MapContent.render or renderAlt. Kind 2 wraps the same values in a MapContentLambda and hands it
 * to a scaffold. Kind 3 reads the shared fields under different types and renders a list whose
 * item handler is kept across recompositions. The nested ContentLambda fills the same field set,
 * either with a caller-chosen kind or with kind 2.
 */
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
 * (map panel composables and the kind-3 stop list nothing constructs, with the constructors of kinds 0-2: dead code); kept out of the build (build/excluded.txt, README).
 */
final class ContentLambdaUnreached {
   /**
    * Selects the branch of invoke: 0 calls render, 1 calls renderAlt, 2 builds a scaffold and 3
    * builds a list; any other value makes invoke return null.
    */
   public byte kind;
   /**
    * For kinds 0-2 sourceA, sourceB, departure, route and details hold MapPanel, MapPanel,
    * Instant, MapState and MapTheme. For kind 3 they hold Modifier, List, String, Location and a
    * Function1. invoke casts them without checks, so a value of the wrong type throws
    * ClassCastException.
    */
   public Object sourceA;
   public Object sourceB;
   public Object departure;
   public Object route;
   public Function0 onClose;
   public Function1 onDismiss;
   public Function0 onSelect;
   /**
    * Declared as CallbackBase, but invoke casts onShow, pageOne and pageTwo to Function0 for kinds
    * 0-2 and to Function1 for kind 3, so the stored object must implement the matching function
    * type.
    */
   public CallbackBase onShow;
   public boolean showDetails;
   public List stops;
   public Object details;
   public Function1 onRetry;
   public CallbackBase pageOne;
   public CallbackBase pageTwo;

   /**
    * composerArg must be a Composer and changedArg a non-null Integer of change flags. Handled
    * kinds return Unit.INSTANCE.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      // The fields are read into locals once, so each branch can cast the same values to its own
      // types.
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
            // Arguments follow the parameter order of the ContentLambda constructors, with
            // showDetails placed between mapState and onSelect.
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
               // The new MapContentLambda carries the same fourteen values that kind 0 passes to
               // render. rememberStateHolder receives it with a fixed key and the composer, and
               // its result is the content argument of renderScaffold.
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
         // Identical to kind 0 except that it calls renderAlt.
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
         // Reads the shared fields under list-screen types, with every callback cast to Function1.
         case 3: {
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
            // Uses the same skip test as kind 2, so identical flag values skip both screens.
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
               // The non-short-circuit | runs every changed and changedInstance call on each pass,
               // even after one has returned true. This keeps the composer's comparisons in the
               // same order and count on every recomposition.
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
                  // Storing the new handler lets the next recomposition reuse it while none of the
                  // thirteen inputs change.
                  composer.updateRememberedValue(remembered);
               }

               // The remembered value is cast to Callback, so whatever is stored in this slot must
               // be an ItemClickHandler that implements Callback.
               ListUtils.renderList(fill, modifierChain, padding, null, null, null, false, null, (Function1)remembered, composer, 390, 504);
            } else {
               // Needed so the composer's group structure stays matched when the list is not
               // emitted.
               composer.skipToGroupEnd();
            }

            return unit;
         }
        }
        // Kinds outside 0-3 reach this return and yield null instead of Unit.
        return null;
    }

   // the constructors of kinds 0-2, which nothing calls
   static final class ContentLambda {
      /**
       * Mirrors the field set of the outer class, but onShow, pageOne and pageTwo are typed Object
       * here.
       */
      byte kind; Object sourceA; Object sourceB; Object departure; Object route; Function0 onClose; Function1 onDismiss;
      Function0 onSelect; Object onShow; boolean showDetails; List stops; Object details; Function1 onRetry; Object pageOne; Object pageTwo;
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
      // kind is stored as passed, with no range check. The other fields are assigned in the same
      // order as in the fixed-kind constructor.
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
      // The kind is fixed at 2 no matter which values are passed. The remaining assignments match
      // the first constructor one for one.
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

   }
}
