package unnamed

/**
 * The per-region registry of the realtime request managers, keyed by region id: RoutingClient's
 * cache, which RegionDatabases fills when a region's database loads. App.onLowMemory clears every
 * entry's response cache.
 */
object Caches {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val cache = RoutingClient.cache as LinkedHashMap<String, RoutingClient>

    // DialogClickHandler reads the same map under this name.
    @JvmField
    val entries = cache

    @JvmStatic
    fun forRegion(regionId: String): RoutingClient = RoutingClient.forRegion(regionId)

    /** The registry as ScreenMenuHandler reads it (the same map as cache). */
    fun getCache(): LinkedHashMap<String, RoutingClient> = cache
}
