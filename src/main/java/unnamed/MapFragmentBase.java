package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * The Google map child fragment of MapFragment3 (added under the tag "real_map", its options in
 * the "MapOptions" argument): Play services' SupportMapFragment, with the content padding the
 * host applies to the map once it is ready (and again whenever the insets change).
 */
public class MapFragmentBase extends SupportMapFragment {
    /** The map once Play services has handed it over (null until then); the host's location button reads it. */
    public GoogleMap map;
    /** Set while the host's location button is checked (CallbackDispatcher kind 15). */
    public boolean followingLocation;

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        super.getMapAsync(googleMap -> {
            map = googleMap;
            callback.onMapReady(googleMap);
        });
    }

    public final void setMapPadding(int left, int top, int right, int bottom) {
        getMapAsync(map -> map.setPadding(left, top, right, bottom));
    }
}
