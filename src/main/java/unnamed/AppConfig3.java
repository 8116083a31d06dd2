package unnamed;

/**
 * The nearby stop search's settings (NearbyStopsViewModel.config, read by SuspendBlock kind 10): the
 * dataset searched (its source is the region whose offline database holds the stops), the search
 * radius in km (it starts at 1; the search widens it, up to 3, where stops are sparse, and it never
 * shrinks) and the place the search is centred on.
 */
public final class AppConfig3 {
    public final Dataset dataset;
    public int radiusKm = 1;
    public final Object anchor;

    public AppConfig3(String regionId, Object anchor) {
        this.dataset = new Dataset(regionId);
        this.anchor = anchor;
    }

    /** A searched dataset: the region it comes from. */
    public static final class Dataset {
        public final String source;

        public Dataset(String source) {
            this.source = source;
        }
    }
}
