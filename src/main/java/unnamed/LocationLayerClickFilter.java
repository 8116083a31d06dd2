/*
 * Map click handler that reports whether a click hit the location indicator and notifies location
 * click listeners when it did.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.location.OnLocationClickListener;

public final class LocationLayerClickFilter implements MapClickListener {
    public final ToggleOwner map;

    public LocationLayerClickFilter(ToggleOwner toggleOwner) {
        this.map = toggleOwner;
    }

    @Override
    public final boolean isLocationTouched(LatLng latLng) {
        ToggleOwner toggleOwner = this.map;
        CopyOnWriteArrayList clickListeners = toggleOwner.locationClickListeners;
        // With no listeners registered, the map is never queried and the click is not consumed.
        if (!clickListeners.isEmpty()) {
            org.maplibre.android.maps.e nativeMap = toggleOwner.mapHolder.nativeMap;
            // The click counts as a hit when the call on nativeMap with the three location layer
            // ids returns a non-empty collection.
            if (!nativeMap.j(nativeMap.c.h(latLng), "mapbox-location-background-layer", "mapbox-location-foreground-layer", "mapbox-location-bearing-layer").isEmpty()) {
                // Iterating a CopyOnWriteArrayList lets listeners add or remove themselves during
                // the loop without an exception.
                Iterator iterator = clickListeners.iterator();
                while (iterator.hasNext()) {
                    ((OnLocationClickListener) iterator.next()).onLocationComponentClick();
                }
                // Returning true marks the click as handled. A miss returns false.
                return true;
            }
        }
        return false;
    }
}
