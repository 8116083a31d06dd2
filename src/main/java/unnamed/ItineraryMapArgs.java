package unnamed;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary;

import transit.model.Location;

/**
 * The request of the walk/bike itinerary map (Screen.ITINERARY, ItineraryMapFragment): the region,
 * the trip's two ends, and the planned trip whose line the first camera fits (null: the ends' midpoint).
 */
public final class ItineraryMapArgs extends ScreenRequest {
    public final String regionId;
    public final Location origin;
    public final Location destination;
    public final Summary trip;

    public ItineraryMapArgs(String regionId, Location origin, Location destination, Summary trip) {
        super(Screen.ITINERARY);
        this.regionId = regionId;
        this.origin = origin;
        this.destination = destination;
        this.trip = trip;
    }
}
