/*
 * Converts transit API entities (route references, vehicle entries, planned itineraries) into the
 * app's model, asking the Database first and building Bplanner objects only when it has no match.
 * Every remote id goes through split, and its two parts serve both as the key for database lookups
 * and as the parts of the new ids. createVehicle and createItinerary look routes up by GTFS id and
 * fall back to createRoute, which tries a name match before building a route from the
 * RepositoryProvider's references. All methods are static and share no state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import transit.common.model.SimpleLocation;
import transit.impl.bplanner.model.BplannerAgency;
import transit.impl.bplanner.model.BplannerPathInfo;
import transit.impl.bplanner.model.BplannerPathSegment;
import transit.impl.bplanner.model.BplannerPathStep;
import transit.impl.bplanner.model.BplannerRoute;
import transit.impl.bplanner.model.BplannerVehicle;
import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.PathInfo;
import transit.model.Place;
import transit.model.Route;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Vehicle;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.ids.VehicleId;

/**
 * Builds the transit model from the online transit API's entities, preferring what the region's
 * database (vegas) knows: routes, vehicles and planned itineraries.
 */
public final class VegasModelFactory {
    /**
     * Only static methods, so no instances are made.
     */
    private VegasModelFactory() {
    }

    /** Splits a remote id "<feed>_<local id>" at its first '_'; null without one. */
    private static String[] split(String remoteId) {
        // Only the first underscore separates: "feed_12_a" gives ["feed", "12_a"] and "_x" gives
        // ["", "x"]. A null id or one without '_' gives -1 and so null.
        int separator = remoteId != null ? remoteId.indexOf('_') : -1;
        return separator == -1 ? null : new String[]{remoteId.substring(0, separator), remoteId.substring(separator + 1)};
    }

    private static int parseColor(String hex, int fallback) {
        if (hex == null || hex.isEmpty()) {
            return fallback;
        }
        try {
            // The alpha byte is forced to opaque, so "#FF8800" gives 0xFFFF8800. An eight-digit
            // value above 7FFFFFFF does not fit an int, throws, and yields the fallback.
            return 0xFF000000 | Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The route of a remote id: the database's best match by names and agency, else one built from
     * the references (in the database category whose name is the route's type, else the first one).
     * Null when the references lack the route or the database has no category.
     */
    public static Route createRoute(Database db, String routeRemoteId, RouteId routeId, RepositoryProvider references) {
        // A null provider, a null route map or an unknown remote id all end in null.
        RouteReference reference = references != null && references.routes != null ? references.routes.get(routeRemoteId) : null;
        if (reference == null) {
            return null;
        }
        // The name match takes the agency's local part, or the whole id when it has no '_'.
        String[] agencyParts = split(reference.agencyId);
        NativeRoute nativeRoute = db.getBestMatchingRoute(reference.shortName, reference.longName,
                agencyParts != null ? agencyParts[1] : reference.agencyId);
        // A database match is returned as the route itself, so the routeId argument is not used on
        // this path.
        if (nativeRoute != null) {
            return nativeRoute;
        }
        RouteCategory[] categories = db.getVisibleRouteCategories();
        if (categories == null || categories.length == 0) {
            return null;
        }
        // The first category stays the default when the type is null or matches none. Otherwise
        // the first category whose name or short name equals the type, ignoring case, wins.
        RouteCategory category = categories[0];
        for (RouteCategory candidate : categories) {
            if (reference.type != null && (reference.type.equalsIgnoreCase(candidate.getName())
                    || reference.type.equalsIgnoreCase(candidate.getShortName()))) {
                category = candidate;
                break;
            }
        }
        // Agencies are keyed by the full remote id, unlike the database match above. An unknown
        // agency becomes one with only its id, or "" when there is none.
        AgencyReference agency = reference.agencyId != null && references.agencies != null ? references.agencies.get(reference.agencyId) : null;
        BplannerAgency bplannerAgency = agency != null
                ? new BplannerAgency(agency.name, agency.phone, agency.url, agency.fareUrl, agency.id)
                : new BplannerAgency(null, null, null, null, reference.agencyId != null ? reference.agencyId : "");
        // The display name falls back from short name to long name to "".
        String name = reference.shortName != null ? reference.shortName : reference.longName != null ? reference.longName : "";
        // The route colour falls back to the category's colour, and the text colour to opaque
        // white.
        return new BplannerRoute(routeId, name, reference.longName != null ? reference.longName : "",
                reference.description != null ? reference.description : "", parseColor(reference.color, category.getColor()),
                parseColor(reference.textColor, 0xFFFFFFFF), category, bplannerAgency, 0);
    }

    /** A vehicle of the transit API, with its route resolved when the database or references know it. */
    public static Vehicle createVehicle(Database db, VehicleEntry entry, RepositoryProvider references) {
        String[] vehicleParts = split(entry.vehicleId);
        // An id without '_' keeps the whole value as its local part under an empty feed.
        VehicleId id = vehicleParts != null ? new VehicleId(vehicleParts[0], vehicleParts[1]) : new VehicleId("", entry.vehicleId);
        Location location = entry.location != null ? new SimpleLocation(entry.location.latitude, entry.location.longitude) : null;
        String[] routeParts = split(entry.routeId);
        RouteId routeId = routeParts != null ? new RouteId(routeParts[0], routeParts[1]) : null;
        Route route = null;
        if (routeId != null) {
            // The database is asked first. createRoute then gets the unsplit remote id, because
            // that is the key of the references' route map.
            route = db.getRouteForGtfsId(routeId);
            if (route == null) {
                route = createRoute(db, entry.routeId, routeId, references);
            }
        }
        String[] tripParts = split(entry.tripId);
        // A trip id needs both a splittable id and a service date, otherwise it is null.
        TripIdAndServiceDate tripId = tripParts != null && entry.serviceDate != null
                ? new TripIdAndServiceDate(tripParts[0], tripParts[1], entry.serviceDate) : null;
        // A missing bearing becomes NaN and a missing update time becomes 0.
        double bearing = entry.bearing != null ? entry.bearing : Double.NaN;
        long lastUpdate = entry.lastUpdateTime != null ? entry.lastUpdateTime : 0L;
        // The stopped flag is true only for the exact, case-sensitive status "STOPPED_AT". A null
        // status gives false.
        return new BplannerVehicle(id, location, bearing, entry.licensePlate, entry.model, entry.label, route, lastUpdate,
                routeId, tripId, entry.deviated, false, "STOPPED_AT".equals(entry.status), entry.delay, entry.wheelchairAccessible);
    }

    /** The place of a plan stop: the database's stop when it has the id, else a point with the name. */
    private static Place place(Database db, PlanStop stop) {
        String[] parts = split(stop.stopId);
        if (parts != null) {
            NativeStop nativeStop = db.getStopForGtfsId(new StopId(parts[0], parts[1]));
            if (nativeStop != null) {
                return nativeStop;
            }
        }
        // The fallback place keeps only the plan stop's coordinates and name.
        return new SimplePlace(stop.latitude, stop.longitude, stop.name, null);
    }

    private static BplannerPathStep step(Database db, PlanStop stop) {
        // Each step gets scheduled pickup and drop-off and an unspecified boarding side. Only the
        // place and times come from the plan.
        return new BplannerPathStep(place(db, stop), stop.arrival, stop.departure, false, false, PickupType.SCHEDULED,
                DropOffType.SCHEDULED, BoardingSide.UNSPECIFIED, null);
    }

    /**
     * A planned itinerary as a path: one segment a leg (walk, or transit on the leg's route line),
     * steps from the leg's end places and the stops between, shapes from the leg geometry.
     */
    public static PathInfo createItinerary(Database db, PlanStop from, PlanStop to, Itinerary itinerary, RepositoryProvider references) {
        ArrayList<BplannerPathSegment> segments = new ArrayList<>();
        long distance = 0L;
        // The wait before the first transit leg is measured from the itinerary's start time.
        long previousEnd = itinerary.startTime;
        for (PlanLeg leg : itinerary.legs) {
            ArrayList<BplannerPathStep> steps = new ArrayList<>();
            // Steps run from the leg's start, through its intermediate stops, to its end.
            steps.add(step(db, leg.from));
            for (PlanStop stop : leg.intermediateStops) {
                steps.add(step(db, stop));
            }
            steps.add(step(db, leg.to));
            double[] latitudes = null;
            double[] longitudes = null;
            // The decoded polyline is split into parallel latitude and longitude arrays. Without
            // geometry both stay null.
            if (leg.legGeometry != null && leg.legGeometry.points != null) {
                List points = ApiConversions.decodePolyline(leg.legGeometry.points);
                latitudes = new double[points.size()];
                longitudes = new double[points.size()];
                for (int index = 0; index < points.size(); index++) {
                    latitudes[index] = ((Location) points.get(index)).getLatitude();
                    longitudes[index] = ((Location) points.get(index)).getLongitude();
                }
            }
            // Legs are rounded before summing: 120.4 and 80.4 add up to 200, while rounding their
            // sum would give 201.
            long legDistance = Math.round(leg.distance);
            distance += legDistance;
            String[] routeParts = split(leg.routeId);
            Route route = null;
            // A WALK leg never gets a route, even when it carries a route id. A non-walk leg whose
            // route id has no '_' also becomes a walk segment.
            if (routeParts != null && !"WALK".equals(leg.mode)) {
                RouteId routeId = new RouteId(routeParts[0], routeParts[1]);
                route = db.getRouteForGtfsId(routeId);
                if (route == null) {
                    route = createRoute(db, leg.routeId, routeId, references);
                }
            }
            if (route == null) {
                // Walk segments always carry a wait of 0.
                segments.add(new BplannerPathSegment.Walk(leg.startTime, leg.endTime, 0L, legDistance, steps, latitudes, longitudes));
            } else {
                RouteLine line = null;
                if (route instanceof NativeRoute) {
                    // Only steps whose places resolved to database stops add their native ids, in
                    // step order. Stops the database lacks are skipped in the line match.
                    ArrayList<Integer> stopIds = new ArrayList<>();
                    for (BplannerPathStep step : steps) {
                        if (step.getPlace() instanceof NativeStop) {
                            stopIds.add(((NativeStop) step.getPlace()).nativeId);
                        }
                    }
                    line = db.getBestMatchingLine(((NativeRoute) route).nativeId, ListUtils2.toIntArray(stopIds), null);
                }
                if (line == null) {
                    // With no matching line, a line is built from the route and named after it.
                    line = new RouteLineData(route, route.getName());
                }
                String[] tripParts = split(leg.tripId);
                TripIdAndServiceDate tripId = tripParts != null && leg.serviceDate != null
                        ? new TripIdAndServiceDate(tripParts[0], tripParts[1], leg.serviceDate) : null;
                // The wait is the gap since the previous leg ended, floored at 0. If the previous
                // leg ended at 1000 and this one starts at 1300, the wait is 300; an overlap gives
                // 0.
                segments.add(new BplannerPathSegment.Transit(leg.startTime, leg.endTime, Math.max(0L, leg.startTime - previousEnd),
                        legDistance, steps, latitudes, longitudes, line, tripId, null, null, null, leg.firstDoorBoarding, null));
            }
            // Updated after walk legs too, so a transit wait counts from the end of the walk
            // before it.
            previousEnd = leg.endTime;
        }
        // The total distance is the sum of the rounded legs, while the walk distance is the
        // itinerary's own value, rounded.
        return new BplannerPathInfo(itinerary.token, place(db, from), place(db, to), itinerary.startTime, itinerary.endTime,
                distance, Math.round(itinerary.walkDistance), false, null, itinerary.moreDataAvailable, segments);
    }
}
