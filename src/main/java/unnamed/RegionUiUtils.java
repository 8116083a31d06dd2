package unnamed;

import hu.torsalor.menetrend.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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

    /**
     * The name of a bike sharing system by its provider key (a mobility station's brand, as the
     * region config and MobilityType name them); a generic name for an unknown key.
     */
    public static int getBikeNameRes(String brand) {
        switch (brand == null ? "" : brand) {
            case "gyorbike":
                return R.string.bike_name_gyorbike;
            case "bpmobi":
                return R.string.bike_name_bpmobi;
            case "mvbike":
                return R.string.bike_name_mvbike;
            case "pecsike":
                return R.string.bike_name_pecsike;
            case "unibike":
                return R.string.bike_name_unibike;
            case "dott":
                return R.string.bike_name_dott;
            case "hebi":
                return R.string.bike_name_hebi;
            case "lime":
                return R.string.bike_name_lime;
            case "tbike":
                return R.string.bike_name_tbike;
            case "vbike":
                return R.string.bike_name_vbike;
            case "donkeybike":
                return R.string.bike_name_donkeybike;
            case "manfred":
                return R.string.bike_name_manfred;
            case "kombibike":
                return R.string.bike_name_kombibike;
            case "kaposvar":
                return R.string.bike_name_kaposvar;
            case "egerbringa":
                return R.string.bike_name_egerbringa;
            case "molbubi":
                return R.string.bike_name_molbubi;
            case "crossbike":
                return R.string.bike_name_crossbike;
            default:
                return R.string.bike_name_other;
        }
    }

    /**
     * The colour sheet's tiles (TripLegLambda kind 2): the content laid out in a flow row, as many to a line as fit,
     * each line centred.
     */
    public static void CenteredColumn(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Function2 content,
            Composer composer, int changed) {
        UiHelpers2.chipFlow(modifier, horizontal != null ? horizontal : Arrangement.INSTANCE.getCenter(), vertical, null, 0, 0,
                (Function3) (scope, rowComposer, flags) -> content.invoke(rowComposer, 0), composer, 0, (modifier == null ? 1 : 0) | (vertical == null ? 4 : 0) | 56);
    }
}
