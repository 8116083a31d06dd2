/*
 * A banner ad loader that adds nothing of its own. The constructor passes the context, scope,
 * environment, config store, loader config, event sink, renderer, tracker and slot listener to
 * BaseAdLoader in the same order.
 */
package unnamed;

import android.content.Context;

import ads_mobile_sdk.AdConfigStore;
import ads_mobile_sdk.AdEventSink;
import ads_mobile_sdk.AdRenderer;
import ads_mobile_sdk.AdSlotListener;
import ads_mobile_sdk.AdTracker;
import ads_mobile_sdk.BaseAdLoader;

public final class BannerAdView extends BaseAdLoader {
    public BannerAdView(Context context, AdScope scope, AdEnvironment environment, AdConfigStore configStore,
                       AdLoaderConfig loaderConfig, AdEventSink eventSink, AdRenderer renderer, AdTracker tracker,
                       AdSlotListener slotListener) {
        super(context, scope, environment, configStore, loaderConfig, eventSink, renderer, tracker, slotListener);
    }
}
