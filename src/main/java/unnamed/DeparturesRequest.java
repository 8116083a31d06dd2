package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A request for the departures of stops (RequestHandler.load): the stops (StopId list), the routes
 * to keep (RouteId list, null: all), the time window (TripTime: time, seconds and count after,
 * seconds and count before), the regional switch, whether only departures (not arrivals) count,
 * whether unknown stops are skipped, whether duplicate trips are dropped, and how many similar
 * departures to keep at most (null: any). Equal requests share an answer.
 */
public final class DeparturesRequest extends EqualityBase {
    public final List stopIds;
    public final List routeIds;
    public final TripTime window;
    public final RegionalMode regional;
    public final boolean onlyDepartures;
    public final boolean ignoreUnknownStops;
    public final boolean filterDuplicateTrips;
    public final Integer limitSimilarDepartures;

    public DeparturesRequest(List stopIds, List routeIds, TripTime window, RegionalMode regional, boolean onlyDepartures,
                             boolean ignoreUnknownStops, boolean filterDuplicateTrips, Integer limitSimilarDepartures) {
        this.stopIds = stopIds;
        this.routeIds = routeIds;
        this.window = window;
        this.regional = regional;
        this.onlyDepartures = onlyDepartures;
        this.ignoreUnknownStops = ignoreUnknownStops;
        this.filterDuplicateTrips = filterDuplicateTrips;
        this.limitSimilarDepartures = limitSimilarDepartures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeparturesRequest)) {
            return false;
        }
        DeparturesRequest that = (DeparturesRequest) other;
        return Objects.equals(stopIds, that.stopIds) && Objects.equals(routeIds, that.routeIds)
                && window.hours == that.window.hours && window.minutes == that.window.minutes
                && window.seconds == that.window.seconds && window.renderOrder == that.window.renderOrder
                && window.length == that.window.length && regional == that.regional
                && onlyDepartures == that.onlyDepartures && ignoreUnknownStops == that.ignoreUnknownStops
                && filterDuplicateTrips == that.filterDuplicateTrips
                && Objects.equals(limitSimilarDepartures, that.limitSimilarDepartures);
    }

    @Override
    public int hashCode() {
        return Objects.hash(stopIds, routeIds, window.hours, window.minutes, window.seconds, regional, onlyDepartures,
                ignoreUnknownStops, filterDuplicateTrips, limitSimilarDepartures);
    }
}
