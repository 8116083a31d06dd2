/*
 * Holds one shared cache of schema entries keyed by string and created with size 20, and lookup
 * answers null for a null key without querying the cache.
 */
package unnamed;

public final class SchemaCache {

    public final LruCache<String, SchemaEntry> cache = new LruCache<>(20);
    public static final SchemaCache INSTANCE = new SchemaCache();

    public final SchemaEntry lookup(String cacheKey) {
        if (cacheKey == null) {
            return null;
        }
        return this.cache.get(cacheKey);
    }
}
