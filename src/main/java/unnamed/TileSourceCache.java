package unnamed;

import java.util.HashMap;

/**
 * The offline tile providers, one for each region and tile size ("key-<region>-<tile size>"), held
 * weakly: MapFragment registers the provider its map uses, and MapsforgeRequestInterceptor looks
 * it up when MapLibre requests a tile from the local tile host. Guarded by lock.
 */
public final class TileSourceCache {
    public static final Object lock = new Object();
    public static final HashMap cache = new HashMap();

    private TileSourceCache() {
    }
}
