package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The satellite map's layers button (kind 7): switches the map between the labelled satellite view it
 * opens with and the plain satellite imagery.
 */
public final class ScreenAction implements Function0 {
    public final SatelliteMapFragment fragment;
    public final byte kind;

    public ScreenAction(SatelliteMapFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GoogleMap map = fragment.googleMap;
        if (map != null) {
            map.setMapType(map.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_HYBRID);
        }
        return Unit.INSTANCE;
    }
}
