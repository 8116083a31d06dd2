package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers the shrinker merged under this name; only the app's members are written here:
 * a region's data sources, the realtime preference, and CoroutineContext.plus (the outlined form).
 */
public final class RegionUiUtils {
    private RegionUiUtils() {
    }

    /**
     * The region's data sources: RegionDatabases registers a RoutingClient in RoutingClient.cache
     * when it loads the region's database, which this loads first when needed.
     */
    public static RegionApi getApiForRegion(String regionId) {
        RoutingClient client;
        synchronized (RoutingClient.cache) {
            client = (RoutingClient) RoutingClient.cache.get(regionId);
        }
        if (client == null && RegionDatabases.ensureLoaded(regionId)) {
            synchronized (RoutingClient.cache) {
                client = (RoutingClient) RoutingClient.cache.get(regionId);
            }
        }
        if (client == null) {
            throw new IllegalStateException("No data sources for region " + regionId);
        }
        return new RegionApi(client);
    }

    /** The "show realtime data" setting (on by default). */
    public static boolean isRealtimeDataShown() {
        return AdEventFactory.getApp().preferences.prefs.getBoolean("show_realtime_data", true);
    }

    public static CoroutineContext foldElements(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
