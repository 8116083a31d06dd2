/*
 * A loader that starts an ad request for a single ad unit id and returns the platform Task that
 * tracks it.
 */
package unnamed;
import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.util.Pair;

public final class AdLoader extends BaseLoader {
   public static final int DEFAULT_TYPE;

   static {
      DEFAULT_TYPE = 0;
      Pair.create(new Animations((byte)3), Sequences.bundleBuilder(null));
   }

   public final Task loadAd(String adUnitId) {
      // The request starts from default settings, and the ad unit id travels inside the
      // UpdateLogger attached to the builder.
      ParserSettingsBuilder builder = TokenConfig.createDefaultSettings();
      builder.updateLogger = new UpdateLogger(adUnitId, (byte)8);
      return this.load(0, builder.build());
   }

   public AdLoader(Context context, LoaderConfig config, LoadListener listener, LoaderOptions options) {
      super(context, config, listener, options);
   }
}
