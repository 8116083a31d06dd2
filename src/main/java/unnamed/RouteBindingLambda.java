/*
 * Composable callback that keeps the arguments of a route screen and, when invoked with a
 * composer, calls NearbyScreenKt.routeScreen or routeScreenAlt with them, returning Unit. mode
 * chooses which one is called, and both branches receive the same stored values.
 */
package unnamed;

import java.util.Set;

import transit.model.RouteCategory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RouteBindingLambda implements Function2 {
   public final byte mode;
   public final Modifier config;
   public final String name;
   public final RouteCategory category;
   public final StopInfo stopInfo;
   public final int firstValue;
   public final Set items;
   public final int secondValue;
   public final RouteCategoryTranslator translator;
   public final Function1 firstCallback;
   public final Function1 secondCallback;

   /**
    * Stores the ten screen arguments plus mode; stopInfo, items and both callbacks are kept as the
    * same references, so later changes to them show up on the next invoke.
    */
   public RouteBindingLambda(Modifier config, String name, RouteCategory category, StopInfo stopInfo, int firstValue, Set items, int secondValue, RouteCategoryTranslator translator, Function1 firstCallback, Function1 secondCallback, int changed, byte mode) {
      super();
      this.mode = mode;
      this.config = config;
      this.name = name;
      this.category = category;
      this.stopInfo = stopInfo;
      this.firstValue = firstValue;
      this.items = items;
      this.secondValue = secondValue;
      this.translator = translator;
      this.firstCallback = firstCallback;
      this.secondCallback = secondCallback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Object result = Unit.INSTANCE;
      // Mode 0 selects routeScreen; every other mode value, negative ones included, goes to
      // routeScreenAlt.
      switch(mode) {
         case 0:
            InlineDelegate composer = (InlineDelegate)composerArg;
            // The changed value is the fixed 4097 run through AppUtils.interleaveBits, so it does
            // not depend on the changedArg given to invoke.
            int changed = AppUtils.interleaveBits(4097);
            NearbyScreenKt.routeScreen(this.config, this.name, this.category, this.stopInfo, this.firstValue, this.items, this.secondValue, this.translator, this.firstCallback, this.secondCallback, composer, changed);
            return result;
         default:
            InlineDelegate altComposer = (InlineDelegate)composerArg;
            int altChanged = AppUtils.interleaveBits(4097);
            NearbyScreenKt.routeScreenAlt(this.config, this.name, this.category, this.stopInfo, this.firstValue, this.items, this.secondValue, this.translator, this.firstCallback, this.secondCallback, altComposer, altChanged);
            return result;
      }
   }
}
