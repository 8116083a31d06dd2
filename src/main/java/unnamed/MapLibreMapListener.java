package unnamed;

/**
 * Told by MapFragment about its style: before a loaded style is replaced, and once a new style has
 * loaded (the parent fragment, else the host, listens).
 */
public interface MapLibreMapListener {
    void onStyleUnloading(org.maplibre.android.maps.Style style);

    void onMapStyleLoaded(org.maplibre.android.maps.Style style);
}
