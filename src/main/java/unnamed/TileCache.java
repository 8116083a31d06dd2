/*
 * Hands out one Tile per tileX key from a LongKeyCache. A Tile is created and stored on its first
 * request, under a lock on the cache.
 */
package unnamed;

public class TileCache extends PooledWorker {

    public final LongKeyCache tiles;
    public volatile Tile pendingGet;

    public volatile Tile currentTile;


    public TileCache(ThreadPoolHandle handle, int poolSize, String threadname) {
        // The worker id comes from a shared counter, so each new cache gets a fresh id.
        super(handle, IdGenerator.counter.incrementAndGet());
        int flag = RuntimeFlags.value;
        this.tiles = new LongKeyCache(6);

        new LookupTracker();
    }

    public Tile getOrCreateTile(long tileX, long tileY, String label) {
        // Locking the cache makes the lookup and the insert one step, so two threads asking for
        // the same key get the same Tile.
        synchronized (this.tiles) {
            LongKeyCache cache = this.tiles;
            // Only tileX is the key, so a later call with the same tileX but a different tileY or
            // label returns the first Tile.
            Object existing = cache.get(tileX);
            Object tile;
            if (existing == null) {
                tile = new Tile(tileX, tileY, label, this);
                cache.put(tileX, tile);
            } else {
                tile = existing;
            }

            return (Tile) tile;
        }
    }
}
