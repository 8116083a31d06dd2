/*
 * An LruCache that weighs each entry by its CacheEntry size, so maxSize is counted in those units.
 */
package unnamed;

import android.util.LruCache;

public final class SizedLruCache extends LruCache {
    public SizedLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        String name = (String) key;
        return ((CacheEntry) value).size;
    }
}
