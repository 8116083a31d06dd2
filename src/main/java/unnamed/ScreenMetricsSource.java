/*
 * Supplies a square size taken from a Context's display metrics and compares instances by that
 * Context.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenMetricsSource implements ContextMetricsProvider {
   public final Context context;

   public ScreenMetricsSource(Context context) {
      super();
      this.context = context;
   }

   // Square size bounded by the longer screen edge.
   @Override
   public final Object resolveSize(SizeRequest request) {
      // Metrics are looked up on each call rather than cached in this object.
      DisplayMetrics metrics = this.context.getResources().getDisplayMetrics();
      // Taking the max makes the result independent of orientation: 1080 by 2400 and 2400 by 1080
      // both give 2400 by 2400.
      PixelDimension dimension = new PixelDimension(Math.max(metrics.widthPixels, metrics.heightPixels));
      return new Size2(dimension, dimension);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ScreenMetricsSource ? RuntimeChecks.safeEquals(this.context, ((ScreenMetricsSource) other).context) : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.context.hashCode();
   }
}
