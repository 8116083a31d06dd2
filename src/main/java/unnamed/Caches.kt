package unnamed

/**
 * The per-region registry of the realtime request managers, keyed by region id. A region's entry
 * is made on its first use; App.onLowMemory clears every entry's response cache.
 */
object Caches {
    @JvmField
    val cache = LinkedHashMap<String, RegionCache>()

    // DialogClickHandler reads the same map under this name.
    @JvmField
    val entries = cache

    @JvmStatic
    fun forRegion(regionId: String): RegionCache = synchronized(cache) {
        cache.getOrPut(regionId) { RegionCache(RequestManager2(ArrayList<Any>())) }
    }
}

/** One region's entry of [Caches]. */
class RegionCache(@JvmField val requestManager: RequestManager2)
