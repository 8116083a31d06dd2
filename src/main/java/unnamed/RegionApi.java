package unnamed;

/**
 * A region's data sources as the screens ask for them (RegionUiUtils.getApiForRegion): the request
 * manager of its RoutingClient (api = scheduler) and whether the region has an online source
 * beside its database (enabled = hasApi = hasRealtime = hasVehicles: the realtime API answers
 * departures, vehicles and trips alike).
 */
public final class RegionApi {
    public final RequestManager2 api;
    public final RequestManager2 scheduler;
    public final boolean enabled;
    public final boolean hasApi;
    public final boolean hasRealtime;
    public final boolean hasVehicles;

    public RegionApi(RoutingClient client) {
        this.api = client.chain;
        this.scheduler = client.chain;
        this.enabled = client.hasSource;
        this.hasApi = client.hasSource;
        this.hasRealtime = client.hasSource;
        this.hasVehicles = client.hasSource;
    }
}
