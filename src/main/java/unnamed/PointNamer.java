package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hu.torsalor.menetrend.config.entities.common.LatLngBounds;

import kotlin.jvm.functions.Function0;

/** Static helpers the shrinker merged: contains = whether a point lies inside a region's configured bounds; describe = a trip point's name. */
public final class PointNamer {
    private PointNamer() {
    }

    public static boolean contains(LatLngBounds bounds, double latitude, double longitude) {
        return latitude >= bounds.getMinLat() && latitude <= bounds.getMaxLat()
                && longitude >= bounds.getMinLon() && longitude <= bounds.getMaxLon();
    }

    /**
     * The name a GPX point of a trip gets (ExportResultHandler): the place's own name when it has one, else the
     * trip's origin or destination name when the point lies there; null (no name) otherwise.
     */
    public static String describe(transit.model.Place location, transit.model.Place origin, transit.model.Place destination) {
        if (location.hasNonGeneratedName()) {
            return location.getName();
        }
        if (origin != null && origin.getLatitude() == location.getLatitude() && origin.getLongitude() == location.getLongitude()) {
            return origin.getName();
        }
        if (destination != null && destination.getLatitude() == location.getLatitude() && destination.getLongitude() == location.getLongitude()) {
            return destination.getName();
        }
        return null;
    }

    /**
     * The offline purchase banner of the route lines list (ComposableLambdaSwitch's default kind): modifier (null
     * when the default bit says so), whether nothing is purchased, the purchase and the trial buttons' actions.
     */
    public static void renderSupport(Modifier modifier, boolean noPurchase, Function0 onPurchase, Function0 onTrial, Composer composer, int changed, int defaults) {
        OfflinePurchaseBannerKt.OfflinePurchaseBanner((defaults & 1) != 0 ? null : modifier, noPurchase, onPurchase, onTrial, composer, changed);
    }
}
