package unnamed;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary;

import transit.model.Location;

/**
 * The request of the walk/bike route screen (Screen.WALKBIKE_DETAILS, ItineraryMapFragment): the
 * region, the travel mode ("WALK", "BICYCLE": its PresetViewModel plans for RouteProfile(regionId,
 * mode)), the trip's two ends, and the planned trip whose line the first camera fits (null: the
 * ends' midpoint).
 */
public final class ItineraryMapArgs extends ScreenRequest {
    public final String regionId;
    public final String mode;
    public final Location origin;
    public final Location destination;
    public final Summary trip;

    public ItineraryMapArgs(String regionId, String mode, Location origin, Location destination, Summary trip) {
        super(Screen.WALKBIKE_DETAILS);
        this.regionId = regionId;
        this.mode = mode;
        this.origin = origin;
        this.destination = destination;
        this.trip = trip;
    }
}
