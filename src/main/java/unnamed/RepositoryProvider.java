package unnamed;

import java.util.Map;

/**
 * The references of a transit API answer: the agencies, routes, stops, trips and alerts its entries
 * name, each keyed by its remote id ("<feed>_<local id>").
 */
public class RepositoryProvider {
    public Map<String, AgencyReference> agencies;
    public Map<String, RouteReference> routes;
    public Map<String, StopReference> stops;
    public Map<String, TripReference> trips;
    public Map<String, AlertEntry> alerts;
}
