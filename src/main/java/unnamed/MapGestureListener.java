package unnamed;

import android.content.Context;

import org.maplibre.android.maps.AttributionDialogManager;
import org.maplibre.android.maps.MapLibreMap;

/**
 * The attribution button's handler MapFragment puts into the map's UiSettings (setAttributionDialogManager): MapLibre's
 * AttributionDialogManager for the map, made with the fragment that shows it.
 */
public final class MapGestureListener extends AttributionDialogManager {
    public final MapFragment fragment;

    public MapGestureListener(MapFragment fragment, Context context, MapLibreMap map) {
        super(context, map);
        this.fragment = fragment;
    }
}
