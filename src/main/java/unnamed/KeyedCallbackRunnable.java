/*
 * Runs a callback later, but only if the cache entry for the stored uid still exists and reports
 * that it is at the stored level when run() is called.
 */
package unnamed;

public final class KeyedCallbackRunnable implements Runnable {
    public final Runnable callback;
    public final ResourceCache key;
    public final byte level;
    public final String uid;

    public KeyedCallbackRunnable(ResourceCache resourceCache, String str, int i, Runnable runnable) {
        this.key = resourceCache;
        this.uid = str;
        // Stored as a byte, so an int above 127 wraps; for example, 300 becomes 44 before it is
        // compared.
        this.level = (byte) i;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        // The lookup happens at run time, not at construction, so a removed or changed entry
        // cancels the callback.
        CacheEntry2 cacheEntry2 = (CacheEntry2) this.key.entries.get(this.uid);
        if (cacheEntry2 != null && cacheEntry2.isAtLevel(this.level)) {
            Runnable runnable = this.callback;
            // A null callback is allowed and makes run() do nothing.
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
