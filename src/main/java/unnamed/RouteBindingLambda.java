package unnamed;

import java.util.Set;

import transit.model.RouteCategory;

/**
 * One class serves two screens. Mode 0 calls routeScreen and any other mode calls routeScreenAlt,
 * both with the same captured arguments.
 */
public final class RouteBindingLambda implements ComposableFunction2 {
   public final byte mode;
   public final Config config;
   public final String name;
   public final RouteCategory category;
   public final StopInfo stopInfo;
   public final int firstValue;
   public final Set items;
   public final int secondValue;
   public final RouteCategoryTranslator translator;
   public final Callback firstCallback;
   public final Callback secondCallback;

   public RouteBindingLambda(Config config, String name, RouteCategory category, StopInfo stopInfo, int firstValue, Set items, int secondValue, RouteCategoryTranslator translator, Callback firstCallback, Callback secondCallback, int changed, byte mode) {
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
      // The mode is fixed at construction, so a given instance always renders the same screen.
      switch(mode) {
         case 0:
            InlineDelegate composer = (InlineDelegate)composerArg;
            // Both branches pass the fixed value 4097 (bits 0 and 12 set) through interleaveBits
            // instead of the caller's changedArg. Change them together so the two screens get the
            // same flags.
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
