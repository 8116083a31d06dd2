package unnamed;

/**
 * Notified with the same map object on attach and again on detach.
 */
public interface MapLibreMapListener {
    void onMapAttached(org.maplibre.android.maps.j map);

    void onMapDetached(org.maplibre.android.maps.j map);
}
