/*
 * Answers five kinds of transit requests (stop departures, stop timetables for a date, a single
 * trip's stops, vehicle positions and trip plans) by building query URLs for a remote JSON API
 * through TripApiClient, then turning each reply into app models with help from the local
 * Database. load dispatches on the request's runtime type to an inline branch or to fetchTripStops
 * or planTrip. Each branch maps a not-modified reply and API errors the same way, through
 * toErrorResponse or a VehicleUpdate flag. buildAlerts is shared by the departures, timetable and
 * trip paths. cancel marks a request as cancelled and stops the OkHttp calls tagged with it; the
 * four fields are set once in the constructor and only read afterwards.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.holders.StopDepartureHolder;
import transit.impl.bplanner.model.BplannerServiceAlert;
import transit.impl.bplanner.model.BplannerStopTime;
import transit.common.model.InvalidLocation;
import transit.model.StopTime;
import transit.model.Location;
import transit.model.PathStep;
import transit.model.ServiceAlert;
import transit.model.Vehicle;
import transit.model.Place;
import transit.model.Route;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.ids.TripId;
import transit.model.ids.TripIdAndServiceDate;
import transit.model.views.LineDetails;

/**
 * RequestHandler whose canHandle must stay in step with the instanceof chain in load, so that
 * every request it accepts reaches a branch there rather than the final Checks.fail.
 */
public final class TransitRequestHandler implements RequestHandler {

    /**
     * Local store used to turn remote ids into native stops and routes, to pick the best matching
     * route line, to get route badges per stop, and to run the local departure query that sets the
     * status code when the API returns nothing.
     */
    public final Database database;

    /**
     * Upper bound for the &limit query parameter of departures; a smaller count derived from the
     * request can replace it but never exceed it, and a negative value leaves &limit out of the
     * query.
     */
    public final int departureLimit;

    /**
     * Upper bound, in minutes, for minutesBefore plus minutesAfter in a departures query; once the
     * sum reaches it the window is cut back in load.
     */
    public final int windowMinutes;

    /**
     * Client that builds and runs the API calls; cancel reaches into its OkHttp client to stop
     * calls that belong to one request.
     */
    public final TripApiClient apiClient;

    public TransitRequestHandler(final String baseUrl,
                                  final Database database,
                                  final String key,
                                  final String secret,
                                  final String userAgent,
                                  final int departureLimit,
                                  final int windowMinutes) {
        this.database = database;
        this.departureLimit = departureLimit;
        this.windowMinutes = windowMinutes;
        // TripApiClient takes the secret first and the base URL second, unlike this constructor's
        // own parameter order, so keep the two orders apart when editing.
        this.apiClient = new TripApiClient(secret, baseUrl, key, userAgent);
    }

    /**
     * Maps an API error to an ErrorResponse code by testing, in this fixed order, status 444,
     * status 445, then code plus message text; the first test that matches wins and 1007 is the
     * fallback. Example: status 200, code NOT_FOUND, message "Unknown trip 9" fails the stop and
     * route tests, then hits the trip test and yields 3003.
     */
    public static ErrorResponse toErrorResponse(final ApiError error) {
        int status = error.status;
        String message = error.message;
        String code = error.code;
        ErrorResponse errorResponse;
        // The status checks come before any code check, so status 444 or 445 decides the result
        // whatever the code and message hold.
        if (status != 444) {
            if (status != 445) {
                // NOT_FOUND is split by message text: "Unknown stop" gives 3001, "Unknown route"
                // 3002 and "Unknown trip" 3003; a NOT_FOUND error with a null message or other
                // text falls through to 1007.
                if (code == null || !code.equals("NOT_FOUND") || message == null || !StringSearch.containsText(message, "Unknown stop", false)) {
                    if (code == null || !code.equals("NOT_FOUND") || message == null || !StringSearch.containsText(message, "Unknown route", false)) {
                        // NO_TRANSIT_TIMES is matched on its code alone, so its message can be
                        // null.
                        if (code == null || !code.equals("NO_TRANSIT_TIMES")) {
                            if (code == null || !code.equals("NOT_FOUND") || message == null || !StringSearch.containsText(message, "Unknown trip", false)) {
                                // NOT_OPERATING is split by message text; since "operation" is
                                // tested first, a message holding both "operation" and "canceled"
                                // gives 3004, not 3005.
                                if (code == null || !code.equals("NOT_OPERATING") || message == null || !StringSearch.containsText(message, "operation", false)) {
                                    if (code == null || !code.equals("NOT_OPERATING") || message == null || !StringSearch.containsText(message, "canceled", false)) {
                                        errorResponse = new ErrorResponse(1007);
                                    } else {
                                        errorResponse = new ErrorResponse(3005);
                                    }
                                } else {
                                    errorResponse = new ErrorResponse(3004);
                                }
                            } else {
                                errorResponse = new ErrorResponse(3003);
                            }
                        } else {
                            errorResponse = new ErrorResponse(1006);
                        }
                    } else {
                        errorResponse = new ErrorResponse(3002);
                    }
                } else {
                    errorResponse = new ErrorResponse(3001);
                }
            } else {
                errorResponse = new ErrorResponse(1003);
            }
        } else {
            errorResponse = new ErrorResponse(1002);
        }
        return errorResponse;
    }

    /**
     * Strips a leading 12-character prefix (both listed prefixes are 12 characters long, trailing
     * space included) and one trailing marker, " M+H" (4 characters) or " M" or " H" (2
     * characters), by passing start and end indices to HashUtil.substringRange. Example:
     * "GARÁZSMENET 7 M" has length 15, so start is 12 and end is 13, which leaves "7". The
     * timetable branch uses it to compare headsigns loosely.
     */
    public static String normalizeHeadsign(final String headsign) {
        return HashUtil.substringRange(StringsKt.startsWith(headsign, "GAR\u00c1ZSMENET ", false) || StringsKt.startsWith(headsign, "KOCSISZ\u00cdNBE ", false) ? 12 : 0, StringsKt.endsWith(headsign, " M+H", false) ? headsign.length() - 4 : StringsKt.endsWith(headsign, " M", false) ? headsign.length() - 2 : StringsKt.endsWith(headsign, " H", false) ? headsign.length() - 2 : headsign.length(), headsign);
    }

    @Override
    public final boolean isCacheable(final EqualityBase request) {
        // Returns false for every request, so no result of this handler is marked cacheable
        // whatever its type.
        return false;
    }

    /**
     * Builds the service alerts for a list of alert ids from the reply's reference tables, in
     * three steps: resolve the localized text, drop alerts by end time and by route filter, then
     * attach the locally known routes. A null id list gives an empty list; a null filterByRoutes
     * turns the route filter off; minDisplayableUntil is compared in the same seconds as the alert
     * end, and 0 keeps every alert. The result is sorted by two keys held in SharedLambda.
     */
    public final ArrayList buildAlerts(final List alertRemoteIds, final RepositoryProvider repo, final List<RouteId> filterByRoutes, final long minDisplayableUntil) {
        ArrayList alerts = new ArrayList<>();
        if (alertRemoteIds == null) {
            return alerts;
        }
        // Duplicate ids are not merged here, so each one yields its own alert; the timetable
        // branch removes duplicates before calling.
        for (String alertRemoteId : (List<String>) alertRemoteIds) {
            // Ids with no entry in the reference table are skipped without error.
            AlertEntry alertEntry = repo.alerts.get(alertRemoteId);
            if (alertEntry == null) {
                continue;
            }
            List routeRemoteIds = alertEntry.routeIds;
            String alertId = alertEntry.id;
            // Header, description and URL are each resolved for the current locale id and stay
            // null when the entry lacks them.
            String language = LocaleHolder.getLocaleId();
            String header = alertEntry.header != null ? alertEntry.header.resolve(language) : null;
            String description = alertEntry.description != null ? alertEntry.description.resolve(language) : null;
            String url = alertEntry.url != null ? alertEntry.url.resolve(language) : null;
            // This one alert id is shown only when it has a URL in the current language; without
            // one it is dropped completely.
            if ("BKK_alert-3".equals(alertId) && url == null) {
                continue;
            }
            // Only the first character is upper-cased, using the default locale; a header of
            // length 0 or 1 is left as it is because the test needs length above 1.
            if (header != null && header.length() > 1) {
                header = header.substring(0, 1).toUpperCase(Locale.getDefault()).concat(header.substring(1));
            }
            if (description != null && description.length() > 1) {
                description = description.substring(0, 1).toUpperCase(Locale.getDefault()).concat(description.substring(1));
            }
            // Timestamps up to 43200 seconds are treated as unset
            Long start = alertEntry.start;
            // After this step 0 stands for "no bound". Example: start 43200 becomes 0, start 43201
            // is kept.
            long startTime = start != null && start.longValue() > 43200L ? start.longValue() : 0L;
            Long end = alertEntry.end;
            long endTime = end != null && end.longValue() > 43200L ? end.longValue() : 0L;
            // An alert without an end time (0) is kept. Example: end 1000 with minDisplayableUntil
            // 2000 is dropped. Because endTime is either 0 or above 43200, passing 0 drops
            // nothing.
            if (endTime != 0L && endTime < minDisplayableUntil) {
                continue;
            }
            // With a filter, an alert is kept only if at least one of its route ids, parsed into
            // RouteIds, is in filterByRoutes; alerts with a null or empty route list are dropped,
            // so alerts that are not tied to a route cannot pass a filter.
            if (filterByRoutes != null) {
                if (routeRemoteIds == null) {
                    continue;
                }
                ArrayList routeIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(routeRemoteIds, 10));
                for (String routeRemoteId : (List<String>) routeRemoteIds) {
                    // Remote ids have the form feed, '_', local id; the part before the separator
                    // becomes the feed id and the rest the local id. Example: "F_R1" gives
                    // RouteId("F", "R1").
                    int separator = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                    if (separator == -1) {
                        // On a malformed id, Checks.fail is called and the method then returns
                        // null, not a partial list; callers get null in that case.
                        Checks.fail(MetricsConfig.concat("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String feedId = routeRemoteId.substring(0, separator);
                    separator++;
                    String localId = routeRemoteId.substring(separator);
                    routeIds.add(new RouteId(feedId, localId));
                }
                if (routeIds.isEmpty()) {
                    continue;
                }
                boolean affectsFilteredRoute = false;
                for (Object routeId : routeIds) {
                    if (filterByRoutes.contains((RouteId) routeId)) {
                        affectsFilteredRoute = true;
                        break;
                    }
                }
                if (!affectsFilteredRoute) {
                    continue;
                }
            }
            // The route list is rebuilt from the same remote ids for the alert's payload; routes
            // the local database doesn't know are left out, but the alert itself is kept.
            ArrayList routes = new ArrayList<>();
            if (routeRemoteIds != null) {
                for (String routeRemoteId : (List<String>) routeRemoteIds) {
                    int separator = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                    if (separator == -1) {
                        Checks.fail(MetricsConfig.concat("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String feedId = routeRemoteId.substring(0, separator);
                    separator++;
                    String localId = routeRemoteId.substring(separator);
                    RouteId routeId = new RouteId(feedId, localId);
                    NativeRoute routeForGtfsId = this.database.getRouteForGtfsId(routeId);
                    if (routeForGtfsId != null) {
                        routes.add(routeForGtfsId);
                    }
                }
            }
            alerts.add(new BplannerServiceAlert(alertId, header, description, url, startTime, endTime, routes));
        }
        CollectionsKt.sortWith(alerts, ComparisonsKt.compareBy(new SharedLambda((byte) 26), new SharedLambda((byte) 27)));
        return alerts;
    }

    /**
     * Loads one trip's full stop list and builds a ParagraphLayoutState that holds the stops,
     * shape, line, vehicle, delay, alerts, per-stop route badges and situations. Data flows from
     * one tripDetails call through per-stop conversion, then route and line matching, then the
     * vehicle position and extras. Error codes: 1001 when no trip id is given, 1000 when the reply
     * is not modified, 1005 when there are too many stops, no stops or no route can be built, and
     * otherwise toErrorResponse.
     */
    public final LoadResponse fetchTripStops(final RequestKey request) {
        TripIdAndServiceDate tripId = request.tripId;
        if (tripId == null) {
            return new ErrorResponse(1001);
        }
        RouteId routeId = request.routeId;
        StopId requestStopId = request.stopId;
        String tripRemoteId = ApiConversions.tripToRemoteId(tripId);
        String serviceDay = tripId.getServiceDate();
        // The stop id is optional; without one the API is asked for the trip without a stop
        // reference.
        String stopParam = requestStopId != null ? ApiConversions.stopToRemoteId(requestStopId) : null;
        TripApiResult result = this.apiClient.tripDetails(request, tripRemoteId, serviceDay, stopParam);
        if (result instanceof NotModifiedResult) {
            return new ErrorResponse(1000);
        }
        if (result instanceof ApiError) {
            return toErrorResponse((ApiError) result);
        }
        if (result instanceof TripApiSuccess) {
            TripDetails tripDetails = (TripDetails) ((TripApiSuccess) result).body;
            TripEntry entry = tripDetails.entry;
            RepositoryProvider references = tripDetails.references;
            // More than 4096 stop times is rejected before any conversion work is done.
            if (entry.stopTimes.size() > 4096) {
                return new ErrorResponse(1005);
            }
            ArrayList stops = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entry.stopTimes, 10));
            int delay = 0;
            Database db = this.database;
            for (StopTimeEntry stopTime : entry.stopTimes) {
                String stopRemoteId = stopTime.stopId;
                Long departureTime = stopTime.departureTime;
                Long arrivalTime = stopTime.arrivalTime;
                Long predictedDepartureTime = stopTime.predictedDepartureTime;
                Long predictedArrivalTime = stopTime.predictedArrivalTime;
                StopId placeStopId;
                // A stop time with no stop id gets no place from the database and falls through to
                // the reference-table fallback below.
                if (stopRemoteId != null) {
                    int separator = StringSearch.indexOf(stopRemoteId, '_', 0, 6);
                    if (separator == -1) {
                        Checks.fail(MetricsConfig.concat("Invalid remote id ", stopRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String feedId = stopRemoteId.substring(0, separator);
                    separator++;
                    String localId = stopRemoteId.substring(separator);
                    placeStopId = new StopId(feedId, localId);
                } else {
                    placeStopId = null;
                }
                Place place;
                if (placeStopId != null) {
                    place = db.getStopForGtfsId(placeStopId);
                } else {
                    place = null;
                }
                long arrival;
                // Each side prefers the predicted time over the scheduled one, and 0 marks a
                // missing value.
                if (predictedArrivalTime != null) {
                    arrival = predictedArrivalTime;
                } else if (arrivalTime != null) {
                    arrival = arrivalTime;
                } else {
                    arrival = 0L;
                }
                long departure;
                if (predictedDepartureTime != null) {
                    departure = predictedDepartureTime;
                } else if (departureTime != null) {
                    departure = departureTime;
                } else {
                    departure = 0L;
                }
                // When one side is missing it copies the other. Example: arrival null and
                // departure 1000 give 1000 for both; if both are missing, both stay 0.
                if (arrival == 0L) {
                    arrival = departure;
                }
                if (departure == 0L) {
                    departure = arrival;
                }
                // The delay in seconds is taken from the stop the vehicle reports. Scheduled
                // prefers arrival over departure, and predicted does the same. Example: scheduled
                // 1000, predicted 1090 gives delay 90; an early vehicle gives a negative delay.
                // The delay stays 0 when the vehicle's stop is not in the list or either value is
                // missing, and a stop listed twice overwrites with the later match.
                if (stopRemoteId != null) {
                    VehicleEntry vehicle = entry.vehicle;
                    if (vehicle != null && stopRemoteId.equals(vehicle.stopId)) {
                        long scheduled;
                        if (arrivalTime != null) {
                            scheduled = arrivalTime;
                        } else if (departureTime != null) {
                            scheduled = departureTime;
                        } else {
                            scheduled = 0L;
                        }
                        long predicted;
                        if (predictedArrivalTime != null) {
                            predicted = predictedArrivalTime;
                        } else if (predictedDepartureTime != null) {
                            predicted = predictedDepartureTime;
                        } else {
                            predicted = 0L;
                        }
                        if (scheduled != 0L && predicted != 0L) {
                            delay = (int) (predicted - scheduled);
                        }
                    }
                }
                // Fallback order for the place: the local database stop, then a SimplePlace built
                // from the reply's stop reference (latitude, longitude, name), then the shared
                // InvalidLocation instance.
                if (place == null) {
                    StopReference stopReference = references.stops.get(stopRemoteId);
                    if (stopReference != null) {
                        place = new SimplePlace(stopReference.latitude, stopReference.longitude, stopReference.name, null);
                    } else {
                        place = InvalidLocation.INSTANCE;
                    }
                }
                // Codes 0 to 3 go through PickupTypes.fromCode; an out-of-range code (for example
                // 7), a null fromCode result or a missing field all become SCHEDULED. Drop-off
                // below follows the same rules.
                Number pickupCode = stopTime.pickupType;
                PickupType pickupType;
                if (pickupCode != null) {
                    int intValue = pickupCode.intValue();
                    if (intValue >= 0 && intValue <= 3) {
                        pickupType = PickupTypes.fromCode((byte) intValue);
                    } else {
                        pickupType = null;
                    }
                    if (pickupType == null) {
                        pickupType = PickupType.SCHEDULED;
                    }
                } else {
                    pickupType = PickupType.SCHEDULED;
                }
                Number dropOffCode = stopTime.dropOffType;
                DropOffType dropOffType;
                if (dropOffCode != null) {
                    int intValue = dropOffCode.intValue();
                    if (intValue >= 0 && intValue <= 3) {
                        dropOffType = DropOffTypes.fromCode((byte) intValue);
                    } else {
                        dropOffType = null;
                    }
                    if (dropOffType == null) {
                        dropOffType = DropOffType.SCHEDULED;
                    }
                } else {
                    dropOffType = DropOffType.SCHEDULED;
                }
                // Times arrive in seconds and are stored in milliseconds; a missing time stays 0.
                long arrivalMillis = arrival * 1000L;
                long departureMillis = departure * 1000L;
                // The realtime flags reflect only the raw predicted fields, not the copies made by
                // the arrival/departure fallback above.
                boolean hasPredictedArrival = predictedArrivalTime != null;
                boolean hasPredictedDeparture = predictedDepartureTime != null;
                Boolean stopFlag = stopTime.stopFlag;
                BoardingSide boardingSide = BoardingSide.UNSPECIFIED;
                stops.add(new StopVisit(place, arrivalMillis, departureMillis, hasPredictedArrival, hasPredictedDeparture, pickupType, dropOffType, boardingSide, stopFlag, null));
            }
            // Can only be reached with an API reply that has an empty stop time list, since every
            // stop time adds one visit.
            if (stops.isEmpty()) {
                return new ErrorResponse(1005);
            }
            // Only places that are Stop contribute a native id, so SimplePlace and InvalidLocation
            // visits are skipped and the array can be shorter than the stop list; it is used for
            // line matching.
            ArrayList nativeIds = new ArrayList<>();
            for (StopVisit tripStop : (ArrayList<StopVisit>) stops) {
                Place stopPlace = tripStop.place;
                if (stopPlace instanceof Stop) {
                    nativeIds.add(Integer.valueOf(((Stop) stopPlace).getNativeId()));
                }
            }
            int[] stopNativeIds = new int[nativeIds.size()];
            int nativeIdCount = nativeIds.size();
            for (int index = 0; index < nativeIdCount; index++) {
                stopNativeIds[index] = ((Number) nativeIds.get(index)).intValue();
            }
            // The trip reference may be absent; it then changes the route fallback, and
            // accessibility and bikes-allowed become unknown.
            TripReference trip = references.trips.get(entry.tripId);
            // A route the local database doesn't know is built from the reply's references, keyed
            // by the trip's remote route id or, if that is missing, by the request's route id
            // turned into a remote id; if that also fails the result is 1005.
            Route route = db.getRouteForGtfsId(routeId);
            if (route == null) {
                String routeRemoteId;
                if (trip == null || (routeRemoteId = trip.routeId) == null) {
                    routeRemoteId = ApiConversions.routeToRemoteId(routeId);
                }
                route = VegasModelFactory.createRoute(db, routeRemoteId, routeId, references);
                if (route == null) {
                    return new ErrorResponse(1005);
                }
            }
            NativeRoute nativeRoute;
            if (route instanceof NativeRoute) {
                nativeRoute = (NativeRoute) route;
            } else {
                nativeRoute = null;
            }
            RouteLine line;
            // Only a NativeRoute can be matched to a stored line, using the trip's native stop ids
            // with no headsign; otherwise, or with no match, a plain RouteLineData named after the
            // route is used.
            if (nativeRoute == null || (line = db.getBestMatchingLine(nativeRoute.nativeId, stopNativeIds, null)) == null) {
                String name = route.getName();
                line = new RouteLineData(route, name);
            }
            Polyline polyline = entry.polyline;
            double[] latitudes;
            double[] longitudes;
            // Without a polyline both coordinate arrays stay null and the shape hash is computed
            // from the nulls.
            if (polyline != null) {
                ArrayList points = ApiConversions.decodePolyline(polyline.points);
                latitudes = new double[points.size()];
                longitudes = new double[points.size()];
                int pointCount = points.size();
                for (int index = 0; index < pointCount; index++) {
                    latitudes[index] = ((Location) points.get(index)).getLatitude();
                    longitudes[index] = ((Location) points.get(index)).getLongitude();
                }
            } else {
                latitudes = null;
                longitudes = null;
            }
            long shapeHash = CoordinateHashing.hash(latitudes, longitudes);
            // The trip's start is the first visit's departure and its end is the last visit's
            // arrival, both in milliseconds; the stop list is known to be non-empty here.
            long startTime = ((StopVisit) stops.get(0)).departure;
            long endTime = ((StopVisit) CollectionsKt.last(stops)).arrival;
            TripNoticeEntry noticeEntry = entry.notice;
            TripNotice notice;
            // A notice with no message still yields a TripNotice, holding a null item; the title
            // is optional but the body is read without a null check.
            if (noticeEntry != null) {
                Message message = noticeEntry.message;
                MessageItem messageItem;
                if (message != null) {
                    LocalizedText title = message.title;
                    String titleText = title != null ? title.text() : null;
                    String bodyText = message.body.text();
                    messageItem = new MessageItem(titleText, bodyText);
                } else {
                    messageItem = null;
                }
                notice = new TripNotice(messageItem);
            } else {
                notice = null;
            }
            Boolean accessible = trip != null ? Boolean.valueOf(trip.wheelchairAccessible) : null;
            PathStop tripData = new PathStop(startTime, endTime, 0L, shapeHash, stops, latitudes, longitudes, line, tripId, null, null, accessible, null, notice);
            VehicleEntry vehicleEntry = entry.vehicle;
            Vehicle vehicle;
            if (vehicleEntry != null) {
                vehicle = VegasModelFactory.createVehicle(db, vehicleEntry, references);
            } else {
                vehicle = null;
            }
            // Accessibility code: 3 when the trip reference marks it wheelchair accessible, 1 when
            // it marks it not accessible, 0 when there is no trip reference.
            int accessibility = trip != null ? trip.wheelchairAccessible ? 3 : 1 : 0;
            // Trip alerts are neither route-filtered nor cut by end time, because the filter is
            // null and the cutoff is 0.
            ArrayList alerts = buildAlerts(entry.alertIds, tripDetails.references, null, 0L);
            VehicleEntry currentVehicle = entry.vehicle;
            // Vehicle position as a fractional index into the trip's stops
            float vehiclePosition = -1.0F;
            // A position is computed only when the vehicle has a stop id, a status and a distance
            // percent. It starts as the index of the first visit whose Stop id equals the
            // vehicle's stop, and stays -1 if none matches.
            if (currentVehicle != null) {
                String vehicleStopRemoteId = currentVehicle.stopId;
                Integer percent = currentVehicle.stopDistancePercent;
                String vehicleStatus = currentVehicle.status;
                if (vehicleStopRemoteId != null && vehicleStatus != null && percent != null) {
                    int separator = StringSearch.indexOf(vehicleStopRemoteId, '_', 0, 6);
                    if (separator == -1) {
                        Checks.fail(MetricsConfig.concat("Invalid remote id ", vehicleStopRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String feedId = vehicleStopRemoteId.substring(0, separator);
                    separator++;
                    String localId = vehicleStopRemoteId.substring(separator);
                    StopId vehicleStopId = new StopId(feedId, localId);
                    int stopCount = stops.size();
                    for (int index = 0; index < stopCount; index++) {
                        ArrayList tripStops = tripData.stops;
                        if (((PathStep) tripStops.get(index)).getStop() != null) {
                            Stop stop = ((PathStep) tripStops.get(index)).getStop();
                            if (vehicleStopId.equals(stop.getId())) {
                                vehiclePosition = index;
                                break;
                            }
                        }
                    }
                    // Any match gives at least 0, so greater than -1 means found. STOPPED_AT and
                    // unknown statuses keep the whole index; INCOMING_AT and IN_TRANSIT_TO move
                    // back by 1 minus percent/100. Example: index 4, percent 30 gives 0.3 - 1 + 4
                    // = 3.3. Percent is clamped to 0..100, so 150 gives 4.0; at index 0 the result
                    // can drop below 0, such as -0.7.
                    if (vehiclePosition > -1.0F) {
                        switch (vehicleStatus) {
                            case "STOPPED_AT":
                                break;
                            case "INCOMING_AT":
                            case "IN_TRANSIT_TO":
                                vehiclePosition = RangesKt.coerceIn(percent.intValue(), 0, 100) / 100.0F - 1.0F + vehiclePosition;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            // Badges of the routes serving each stop are fetched with the trip's route id passed
            // as a one-element list; non-Stop places get an empty array, so every slot is filled
            // and requireNoNulls below passes.
            ColoredNamedParcelable[][] connections = new ColoredNamedParcelable[stops.size()][];
            int stopIndex = 0;
            for (StopVisit tripStop : (ArrayList<StopVisit>) stops) {
                ColoredNamedParcelable[] stopConnections;
                if (tripStop.getStop() != null) {
                    Stop stop = tripStop.getStop();
                    stopConnections = db.getRouteBadgesForStops(stop, Collections.singletonList(routeId));
                } else {
                    stopConnections = new ColoredNamedParcelable[0];
                }
                connections[stopIndex] = stopConnections;
                stopIndex++;
            }
            // Situation title and body are required; a missing, null or blank URL text becomes
            // null.
            ArrayList situations = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entry.situations, 10));
            for (SituationEntry situation : entry.situations) {
                String situationId = situation.id;
                String title = situation.title.text();
                String body = situation.body.text();
                LocalizedText link = situation.url;
                String url;
                if (link == null || (url = link.text()) == null || StringSearch.isBlank(url)) {
                    url = null;
                }
                situations.add(new Situation(situationId, title, body, url));
            }
            ArraysKt.requireNoNulls(connections);
            ServiceAlert[] alertArray = (ServiceAlert[]) alerts.toArray(new ServiceAlert[0]);
            Boolean bikesAllowed = trip != null ? trip.bikesAllowed : null;
            String label = entry.label;
            return new ParagraphLayoutState(tripData, connections, alertArray, accessibility, bikesAllowed, situations, vehicle, label, delay, vehiclePosition);
        }
        // Reached only if the client returns a result type other than the three handled above.
        Unreachable.fail();
        return null;
    }

    /**
     * Plans a journey between two places and returns at most two itineraries. Each endpoint is
     * sent as a remote id, name, description and a "name::id" string, plus the regional mode as
     * text. Field errors in the plan reply become IndexedItems with an empty list and a status
     * code; any other error goes through toErrorResponse.
     */
    public final LoadResponse planTrip(final PlanRequest request) {
        Place from = request.from;
        String fromId = ApiConversions.placeToRemoteId(from);
        String fromName = from.getName();
        String fromDescription = from.getDescription();
        // Example: name "Main St" and id "F_1" give "Main St::F_1".
        String fromPlace = StringHelpers.concat(fromName, "::", fromId);
        Place to = request.to;
        String toId = ApiConversions.placeToRemoteId(to);
        String toName = to.getName();
        String toDescription = to.getDescription();
        String toPlace = StringHelpers.concat(toName, "::", toId);
        int regionalMode = request.regionalMode;
        String regional;
        // Only modes 1, 2 and 3 are accepted, mapped to "false", "true" and "only"; any other
        // value goes to Checks.fail and null is returned.
        if (regionalMode == 1) {
            regional = "false";
        } else if (regionalMode == 2) {
            regional = "true";
        } else if (regionalMode == 3) {
            regional = "only";
        } else {
            Checks.fail(MetricsConfig.withNumber(regionalMode, "Unexpected regional mode: "));
            return null;
        }
        boolean arriveBy = request.options.arriveBy;
        long time = request.time;
        TripApiResult result = this.apiClient.planTrip(request, false, time, arriveBy, fromId, fromName, fromDescription, fromPlace, toId, toName, toDescription, toPlace, regional);
        if (result instanceof NotModifiedResult) {
            return new ErrorResponse(1000);
        }
        if (result instanceof ApiError) {
            ApiError error = (ApiError) result;
            PlanResult body = (PlanResult) error.payload;
            // The plan error is read from the error payload; if the payload, its inner payload or
            // its error is missing, the generic mapping at the end is used.
            if (body != null && body.payload != null && body.payload.error != null) {
                PlanError planError = body.payload.error;
                List fields = planError.fields;
                // With a field list the code is not inspected: both "from" and "to" give 12,
                // "from" alone 10 and "to" alone 11. A list naming neither falls through to
                // toErrorResponse.
                if (fields != null) {
                    if (fields.contains("from") && fields.contains("to")) {
                        return new IndexedItems(12, new ArrayList<>());
                    }
                    if (fields.contains("from")) {
                        return new IndexedItems(10, new ArrayList<>());
                    }
                    if (fields.contains("to")) {
                        return new IndexedItems(11, new ArrayList<>());
                    }
                } else {
                    // Without a field list, NO_TRANSIT_TIMES gives 20 and PATH_NOT_FOUND gives 0
                    // with an empty list, the same status as a successful plan that has no
                    // itineraries.
                    if (Intrinsics.areEqual(planError.code, "NO_TRANSIT_TIMES")) {
                        return new IndexedItems(20, new ArrayList<>());
                    }
                    if (Intrinsics.areEqual(planError.code, "PATH_NOT_FOUND")) {
                        return new IndexedItems(0, new ArrayList<>());
                    }
                }
            }
            return toErrorResponse(error);
        }
        if (result instanceof TripApiSuccess) {
            ArrayList itineraries = new ArrayList<>();
            PlanResult body = (PlanResult) ((TripApiSuccess) result).body;
            Plan plan = body.payload.plan;
            if (plan != null && plan.itineraries != null) {
                // Caps the result at two itineraries. Example: 5 returned gives 2, 1 returned
                // gives 1, and a null plan or itinerary list gives an empty list with status 0.
                int count = Math.min(2, plan.itineraries.size());
                for (int index = 0; index < count; index++) {
                    Itinerary itinerary = body.payload.plan.itineraries.get(index);
                    Plan currentPlan = body.payload.plan;
                    itineraries.add(VegasModelFactory.createItinerary(this.database, currentPlan.from, currentPlan.to, itinerary, body.references));
                }
            }
            return new IndexedItems(0, itineraries);
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Dispatches by runtime type in this order: DeparturesRequest, TimetableRequest, RequestKey,
     * RouteData, PlanRequest; anything else reaches Checks.fail. scheduleStatus starts at 5 and is
     * only changed and used by the timetable branch; the empty list is shared by the fallbacks of
     * several result fields.
     */
    @Override
    public final LoadResponse load(final EqualityBase request) {
        boolean isDepartures = request instanceof DeparturesRequest;
        TripApiClient apiClient = this.apiClient;
        Database database = this.database;
        int scheduleStatus = 5;
        List empty = CollectionsKt.emptyList();
        if (isDepartures) {
            DeparturesRequest departuresRequest = (DeparturesRequest) request;
            List stopIds = departuresRequest.stopIds;
            List routeIds = departuresRequest.routeIds;
            TimeWindow window = departuresRequest.window;
            short secondsBefore = window.secondsBefore;
            RegionalMode regionalMode = departuresRequest.regional;
            boolean onlyDepartures = departuresRequest.onlyDepartures;
            boolean ignoreUnknownStops = departuresRequest.ignoreUnknownStops;
            boolean filterDuplicateTrips = departuresRequest.filterDuplicateTrips;
            Integer limitSimilarDepartures = departuresRequest.limitSimilarDepartures;
            byte countBefore = window.countBefore;
            int time = window.time;
            int countAfter = window.countAfter;
            // Seconds are rounded up to whole minutes. Example: 61 seconds gives ceil(1.0167) = 2
            // minutes, and 0 seconds gives 0.
            int minutesBefore = (int) Math.ceil(secondsBefore / 60.0F);
            int secondsAfter = window.secondsAfter;
            int minutesAfter = (int) Math.ceil(secondsAfter / 60.0F);
            int maxMinutes = this.windowMinutes;
            // Once the window reaches windowMinutes, minutes before are capped at 20 and minutes
            // after get the remainder. Example: windowMinutes 60, before 30, after 45 gives before
            // 20, after 40. A sum exactly equal to the limit is cut back too.
            if (minutesBefore + minutesAfter >= maxMinutes) {
                minutesBefore = Math.min(minutesBefore, 20);
                minutesAfter = Math.min(minutesAfter, maxMinutes - minutesBefore);
            }
            ArrayList stops = new ArrayList<>();
            // Stop ids the local database doesn't know are dropped silently, and only the
            // remaining stops are sent to the API.
            for (StopId stopId : (List<StopId>) stopIds) {
                NativeStop stop = database.getStopForGtfsId(stopId);
                if (stop != null) {
                    stops.add(stop);
                }
            }
            ArrayList routes;
            // A null route list means no route filter; unknown route ids are dropped from the
            // query but stay in routeIds, which is still used for the response-side filter below.
            if (routeIds != null) {
                routes = new ArrayList<>();
                for (RouteId routeId : (List<RouteId>) routeIds) {
                    NativeRoute route = database.getRouteForGtfsId(routeId);
                    if (route != null) {
                        routes.add(route);
                    }
                }
            } else {
                routes = null;
            }
            int limit = this.departureLimit;
            // When both counts are non-negative, the requested count is raised to at least 5 per
            // known stop plus 35, and it replaces departureLimit only if it is not larger.
            // Example: 2 stops, before 3, after 10 gives 13, raised to 45; with departureLimit 100
            // the limit becomes 45, with 30 it stays 30.
            if (countBefore >= 0 && countAfter >= 0) {
                int requested = countBefore + countAfter;
                int minimum = stops.size() * 5 + 35;
                if (requested < minimum) {
                    requested = minimum;
                }
                if (requested <= limit) {
                    limit = requested;
                }
            }
            String regional;
            // YES, NO and BOTH map to "true", "false" and "both"; any other value ends in
            // Unreachable.fail.
            switch (regionalMode) {
                case YES:
                    regional = "true";
                    break;
                case NO:
                    regional = "false";
                    break;
                case BOTH:
                    regional = "both";
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            ArrayList stopRemoteIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stops, 10));
            for (NativeStop stop : (ArrayList<NativeStop>) stops) {
                stopRemoteIds.add(ApiConversions.stopToRemoteId(stop.id));
            }
            ArrayList routeRemoteIds;
            if (routes != null) {
                routeRemoteIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(routes, 10));
                for (NativeRoute route : (ArrayList<NativeRoute>) routes) {
                    routeRemoteIds.add(ApiConversions.routeToRemoteId(route.id));
                }
            } else {
                routeRemoteIds = null;
            }
            long requestTime = time;
            String url = apiClient.buildUrl("arrivals-and-departures-for-stop.json");
            // Parameters are appended in a fixed order: flags and window, then the time,
            // includeReferences, one stopId per known stop and one selectedRouteId per known
            // route, each URL-encoded, and then the optional limit, regional and filter flags.
            String query = InlineHelpers.appendLongAndBuild(new StringBuilder(url).append("&onlyDepartures=").append(onlyDepartures).append("&minutesBefore=")
                    .append(minutesBefore).append("&minutesAfter=").append(minutesAfter).append("&time="), requestTime, "&includeReferences=true");
            for (String stopRemoteId : (ArrayList<String>) stopRemoteIds) {
                query = MetricsConfig.concat(query, "&stopId=", UrlEncoding.encode(stopRemoteId));
            }
            if (routeRemoteIds != null) {
                for (String routeRemoteId : (ArrayList<String>) routeRemoteIds) {
                    query = MetricsConfig.concat(query, "&selectedRouteId=", UrlEncoding.encode(routeRemoteId));
                }
            }
            if (limit >= 0) {
                query = new StringBuilder(query).append("&limit=").append(limit).toString();
            }
            if (regional != null) {
                query = MetricsConfig.concat(query, "&regional=", regional);
            }
            if (ignoreUnknownStops) {
                query = query.concat("&ignoreUnknownStops=true");
            }
            if (filterDuplicateTrips) {
                query = query.concat("&filterDuplicateTrips=true");
            }
            // limitSimilarDepartures is sent only when the request sets it.
            String finalQuery = limitSimilarDepartures != null ? new StringBuilder(query).append("&limitSimilarDepartures=").append(limitSimilarDepartures).toString() : query;
            TripApiResult result = apiClient.fetch(ArrivalsData.class, TripApiClient.buildRequest(departuresRequest, finalQuery));
            if (result instanceof NotModifiedResult) {
                return new ErrorResponse(1000);
            }
            if (result instanceof ApiError) {
                return toErrorResponse((ApiError) result);
            }
            if (result instanceof TripApiSuccess) {
                ArrayList departures = new ArrayList<>();
                DeparturesResult body = (DeparturesResult) ((TripApiSuccess) result).body;
                DeparturesPayload payload = body.payload;
                RepositoryProvider references = body.references;
                // Each departure needs a trip reference and a route, from the local database or
                // built from references; entries lacking either are skipped.
                for (DepartureEntry departureEntry : payload.departures) {
                    Map trips = references.trips;
                    String tripRemoteId = departureEntry.tripId;
                    Long arrivalTime = departureEntry.arrivalTime;
                    Long departureTime = departureEntry.departureTime;
                    Long predictedArrivalTime = departureEntry.predictedArrivalTime;
                    Long predictedDepartureTime = departureEntry.predictedDepartureTime;
                    TripReference trip = (TripReference) trips.get(tripRemoteId);
                    if (trip == null) {
                        continue;
                    }
                    String routeRemoteId = trip.routeId;
                    String tripHeadsign = trip.tripHeadsign;
                    RouteId routeId;
                    if (routeRemoteId != null) {
                        int separator = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                        if (separator == -1) {
                            Checks.fail(MetricsConfig.concat("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                            return null;
                        }
                        String feedId = routeRemoteId.substring(0, separator);
                        separator++;
                        String localId = routeRemoteId.substring(separator);
                        routeId = new RouteId(feedId, localId);
                    } else {
                        routeId = null;
                    }
                    Route route;
                    if (routeId != null) {
                        route = database.getRouteForGtfsId(routeId);
                        if (route == null) {
                            route = VegasModelFactory.createRoute(database, routeRemoteId, routeId, references);
                        }
                    } else {
                        route = null;
                    }
                    if (route == null) {
                        continue;
                    }
                    // The route filter compares against the request's own route id list, so a
                    // route built from references still passes when its id was requested.
                    if (routeIds == null || routeIds.contains(route.getId())) {
                        String stopRemoteId = departureEntry.stopId;
                        StopId stopId;
                        if (stopRemoteId != null) {
                            int separator = StringSearch.indexOf(stopRemoteId, '_', 0, 6);
                            if (separator == -1) {
                                Checks.fail(MetricsConfig.concat("Invalid remote id ", stopRemoteId, ": separator '_' not found in string"));
                                return null;
                            }
                            String feedId = stopRemoteId.substring(0, separator);
                            separator++;
                            String localId = stopRemoteId.substring(separator);
                            stopId = new StopId(feedId, localId);
                        } else {
                            stopId = null;
                        }
                        NativeStop stop;
                        // A departure without a stop id is attached to the first known requested
                        // stop; one whose stop id is unknown locally is skipped.
                        if (stopId != null) {
                            stop = database.getStopForGtfsId(stopId);
                        } else {
                            stop = (NativeStop) stops.get(0);
                        }
                        if (stop != null) {
                            RouteLine line;
                            if (route instanceof NativeRoute) {
                                NativeRoute nativeRoute = (NativeRoute) route;
                                // The line is matched using this single stop and the trip's
                                // headsign; without a match a RouteLineData named after the native
                                // route is used.
                                line = database.getBestMatchingLine(nativeRoute.nativeId, new int[]{stop.nativeId}, tripHeadsign);
                                if (line == null) {
                                    line = new RouteLineData(route, nativeRoute.name);
                                }
                            } else {
                                line = new RouteLineData(route, route.getName());
                            }
                            String departureTripRemoteId = departureEntry.tripId;
                            String serviceDay = departureEntry.serviceDay;
                            int separator = StringSearch.indexOf(departureTripRemoteId, '_', 0, 6);
                            if (separator == -1) {
                                Checks.fail(MetricsConfig.concat("Invalid remote id ", departureTripRemoteId, ": separator '_' not found in string"));
                                return null;
                            }
                            String feedId = departureTripRemoteId.substring(0, separator);
                            separator++;
                            String localId = departureTripRemoteId.substring(separator);
                            TripIdAndServiceDate tripId = new TripIdAndServiceDate(feedId, localId, serviceDay);
                            // Scheduled arrival falls back through arrival, predicted arrival,
                            // departure, predicted departure; scheduled departure mirrors this
                            // order starting from departure. Example: only predicted departure 500
                            // present makes all four times 500.
                            long scheduledArrival;
                            if (arrivalTime != null) {
                                scheduledArrival = arrivalTime;
                            } else if (predictedArrivalTime != null) {
                                scheduledArrival = predictedArrivalTime;
                            } else if (departureTime != null) {
                                scheduledArrival = departureTime;
                            } else if (predictedDepartureTime != null) {
                                scheduledArrival = predictedDepartureTime;
                            } else {
                                scheduledArrival = 0L;
                            }
                            long scheduledDeparture;
                            if (departureTime != null) {
                                scheduledDeparture = departureTime;
                            } else if (predictedDepartureTime != null) {
                                scheduledDeparture = predictedDepartureTime;
                            } else if (arrivalTime != null) {
                                scheduledDeparture = arrivalTime;
                            } else if (predictedArrivalTime != null) {
                                scheduledDeparture = predictedArrivalTime;
                            } else {
                                scheduledDeparture = 0L;
                            }
                            // Displayed times prefer predictions, first of the same side, then of
                            // the other side, before the scheduled value, so a prediction on one
                            // side moves both times.
                            long arrival = predictedArrivalTime != null ? predictedArrivalTime.longValue() : predictedDepartureTime != null ? predictedDepartureTime.longValue() : scheduledArrival;
                            long departure = predictedDepartureTime != null ? predictedDepartureTime.longValue() : predictedArrivalTime != null ? predictedArrivalTime.longValue() : scheduledDeparture;
                            String platform = departureEntry.platform;
                            String headsign;
                            // An entry with no departure time of either kind gets no headsign;
                            // otherwise the entry's headsign is preferred over the trip's.
                            if (departureTime == null && predictedDepartureTime == null) {
                                headsign = null;
                            } else {
                                String entryHeadsign = departureEntry.headsign;
                                headsign = entryHeadsign == null ? tripHeadsign : entryHeadsign;
                            }
                            departures.add(new BplannerStopTime(line, stop, arrival, departure, scheduledArrival, scheduledDeparture, platform, headsign, departureEntry.status, departureEntry.vehicleInfo, tripId,
                                    predictedDepartureTime != null || predictedArrivalTime != null, trip.wheelchairAccessible));
                        }
                    }
                }
                // The window scan below reads getDepartureTime in list order and stops at the
                // first departure at or after the request time, so it depends on this sort.
                if (departures.size() > 1) {
                    CollectionsKt.sortWith(departures, new SharedComparator((byte) 7));
                }
                int end = departures.size();
                int departureCount = departures.size();
                int firstUpcoming = 0;
                int start = 0;
                // Scan until the first departure at or after time. Example: time 1000,
                // secondsBefore 300, secondsAfter 600, departures 500, 800, 1200: index 0 is
                // before 700 so start becomes 1, index 2 breaks with firstUpcoming 2, and end
                // stays 3. With countBefore 1 and countAfter 1, start stays 1 and end stays 3,
                // giving 800 and 1200.
                while (true) {
                    if (firstUpcoming >= departureCount) {
                        firstUpcoming = -1;
                        break;
                    }
                    long sortTime = ((StopTime) departures.get(firstUpcoming)).getDepartureTime();
                    if (sortTime < time - secondsBefore) {
                        start = firstUpcoming + 1;
                    }
                    if (sortTime > time + secondsAfter) {
                        end = firstUpcoming;
                    }
                    if (((StopTime) departures.get(firstUpcoming)).getDepartureTime() >= requestTime) {
                        break;
                    }
                    firstUpcoming++;
                }
                // If no departure is at or after the request time, the first upcoming index is
                // treated as just past the end of the list.
                if (firstUpcoming == -1) {
                    firstUpcoming = departures.size();
                }
                departures.size();
                // Positive counts narrow the slice around the first upcoming departure; zero or
                // negative counts leave the time-based bounds alone, and start never drops below 0
                // because it only moves up.
                if (countBefore > 0) {
                    int earliest = firstUpcoming - countBefore;
                    if (start < earliest) {
                        start = earliest;
                    }
                }
                if (countAfter > 0) {
                    int latest = firstUpcoming + countAfter;
                    if (end > latest) {
                        end = latest;
                    }
                }
                // subList returns a view backed by the sorted departures list, not a copy.
                List visibleDepartures = departures.subList(start, end);
                List messageEntries = payload.messages;
                List messages;
                if (messageEntries != null) {
                    ArrayList messageItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(messageEntries, 10));
                    for (Message message : (List<Message>) messageEntries) {
                        LocalizedText title;
                        messageItems.add(new MessageItem((title = message.title) != null ? title.text() : null, message.body.text()));
                    }
                    messages = messageItems;
                } else {
                    messages = empty;
                }
                int emptyStatus;
                // An empty slice triggers a local database query with the same window and filters
                // to tell apart the cases: if it is also empty its offset becomes the status,
                // otherwise 500; a non-empty slice gives status 0.
                if (visibleDepartures.isEmpty()) {
                    ArrayList nativeStopIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(stops, 10));
                    for (NativeStop stop : (ArrayList<NativeStop>) stops) {
                        nativeStopIds.add(Integer.valueOf(stop.nativeId));
                    }
                    int[] stopIdArray = ListUtils2.toIntArray(nativeStopIds);
                    int[] routeIdArray;
                    if (routeIds != null) {
                        ArrayList nativeRouteIds = new ArrayList<>();
                        for (RouteId routeId : (List<RouteId>) routeIds) {
                            NativeRoute route = database.getRouteForGtfsId(routeId);
                            Integer nativeId;
                            if (route != null) {
                                nativeId = route.nativeId;
                            } else {
                                nativeId = null;
                            }
                            if (nativeId != null) {
                                nativeRouteIds.add(nativeId);
                            }
                        }
                        routeIdArray = ListUtils2.toIntArray(nativeRouteIds);
                    } else {
                        routeIdArray = null;
                    }
                    StopDepartureHolder holder = database.getDepartures(stopIdArray, routeIdArray, window.time, window.secondsAfter, window.countAfter, window.secondsBefore, window.countBefore, true, onlyDepartures, regionalMode == RegionalMode.YES,
                            regionalMode == RegionalMode.NO, filterDuplicateTrips);
                    emptyStatus = holder.stopTimes.length == 0 ? holder.offset : 500;
                } else {
                    emptyStatus = 0;
                }
                // Departure alerts are neither route-filtered nor cut by end time.
                ArrayList alerts = buildAlerts(payload.alertIds, body.references, null, 0L);
                List noticeEntries = payload.notices;
                List notices;
                if (noticeEntries != null) {
                    ArrayList noticeItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(noticeEntries, 10));
                    for (StopNoticeEntry noticeEntry : (List<StopNoticeEntry>) noticeEntries) {
                        noticeItems.add(new StopNotice(noticeEntry));
                    }
                    notices = noticeItems;
                } else {
                    notices = empty;
                }
                List otherNoticeEntries = payload.otherNotices;
                List otherNotices;
                if (otherNoticeEntries != null) {
                    ArrayList noticeItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(otherNoticeEntries, 10));
                    for (StopNoticeEntry noticeEntry : (List<StopNoticeEntry>) otherNoticeEntries) {
                        noticeItems.add(new StopNotice(noticeEntry));
                    }
                    otherNotices = noticeItems;
                } else {
                    otherNotices = empty;
                }
                return new DeparturesResponse(emptyStatus, visibleDepartures, alerts, messages, notices, otherNotices);
            }
            Unreachable.fail();
            return null;
        }
        if (request instanceof TimetableRequest) {
            // The stop must be known locally, otherwise the result is 2000; the route list is
            // iterated without a null check, so a timetable request needs one.
            TimetableRequest scheduleRequest = (TimetableRequest) request;
            StopId stopId = scheduleRequest.stop;
            List routeIds = scheduleRequest.routes;
            DateKey date = scheduleRequest.date;
            int dateValue = date.value;
            boolean onlyDepartures = scheduleRequest.onlyDepartures;
            NativeStop stop = database.getStopForGtfsId(stopId);
            if (stop == null) {
                return new ErrorResponse(2000);
            }
            ArrayList routes = new ArrayList<>();
            for (RouteId routeId : (List<RouteId>) routeIds) {
                NativeRoute route = database.getRouteForGtfsId(routeId);
                if (route != null) {
                    routes.add(route);
                }
            }
            // The remote stop id comes from the requested StopId, not from the stored stop.
            String stopRemoteId = ApiConversions.stopToRemoteId(stopId);
            ArrayList routeRemoteIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(routes, 10));
            for (NativeRoute route : (ArrayList<NativeRoute>) routes) {
                routeRemoteIds.add(ApiConversions.routeToRemoteId(route.id));
            }
            String dateParam = String.valueOf(dateValue);
            String query = MetricsConfig.concat(apiClient.buildUrl("schedule-for-stop.json"), "&stopId=", UrlEncoding.encode(stopRemoteId));
            for (String routeRemoteId : (ArrayList<String>) routeRemoteIds) {
                query = MetricsConfig.concat(query, "&selectedRouteId=", UrlEncoding.encode(routeRemoteId));
            }
            // onlyDepartures is always sent as false; the request's flag is applied locally when
            // entries are converted below.
            StringBuilder builder = new StringBuilder(query).append("&onlyDepartures=false&date=").append(dateParam)
                    .append("&includeReferences=true");
            TripApiResult result = apiClient.fetch(StopsData.class, TripApiClient.buildRequest(scheduleRequest, builder.toString()));
            if (result instanceof NotModifiedResult) {
                return new ErrorResponse(1000);
            }
            if (result instanceof ApiError) {
                return toErrorResponse((ApiError) result);
            }
            if (result instanceof TripApiSuccess) {
                ArrayList departures = new ArrayList<>();
                // Keyed by remote route id in first-seen order; only requested routes that can be
                // resolved locally or built from references are added, and a route id seen again
                // is skipped.
                LinkedHashMap routesByRemoteId = new LinkedHashMap<>();
                ScheduleResult body = (ScheduleResult) ((TripApiSuccess) result).body;
                SchedulePayload payload = body.payload;
                for (RouteSchedule routeSchedule : payload.routeSchedules) {
                    String routeRemoteId = routeSchedule.routeId;
                    if (routesByRemoteId.get(routeRemoteId) != null) {
                        continue;
                    }
                    String remoteId = routeSchedule.routeId;
                    int separator = StringSearch.indexOf(remoteId, '_', 0, 6);
                    if (separator == -1) {
                        Checks.fail(MetricsConfig.concat("Invalid remote id ", remoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String feedId = remoteId.substring(0, separator);
                    separator++;
                    String localId = remoteId.substring(separator);
                    RouteId routeId = new RouteId(feedId, localId);
                    if (routeIds.contains(routeId)) {
                        Object route = database.getRouteForGtfsId(routeId);
                        if (route == null) {
                            route = VegasModelFactory.createRoute(database, routeRemoteId, routeId, body.references);
                            if (route == null) {
                                continue;
                            }
                        }
                        routesByRemoteId.put(routeRemoteId, route);
                    }
                }
                // Native ids of the locally known routes are gathered so all their line details
                // can be fetched in one call.
                ArrayList nativeRouteIds = new ArrayList<>();
                for (Route route : (Iterable<Route>) routesByRemoteId.values()) {
                    NativeRoute nativeRoute;
                    if (route instanceof NativeRoute) {
                        nativeRoute = (NativeRoute) route;
                    } else {
                        nativeRoute = null;
                    }
                    Integer nativeId;
                    if (nativeRoute != null) {
                        nativeId = nativeRoute.nativeId;
                    } else {
                        nativeId = null;
                    }
                    if (nativeId != null) {
                        nativeRouteIds.add(nativeId);
                    }
                }
                LineDetails[] lineDetails = database.getLineDetailsForRoutes(ListUtils2.toIntArray(nativeRouteIds));
                int skipped = 0;
                // Second pass over the schedules: only routes kept in the map are converted.
                for (RouteSchedule routeSchedule : payload.routeSchedules) {
                    Route route = (Route) routesByRemoteId.get(routeSchedule.routeId);
                    if (route == null) {
                        continue;
                    }
                    for (DirectionSchedule direction : routeSchedule.directions) {
                        for (ScheduledTime scheduledTime : direction.times) {
                            String timeStopRemoteId = scheduledTime.stopId;
                            Long arrivalTime = scheduledTime.arrivalTime;
                            String headsign = scheduledTime.headsign;
                            Long departureTime = scheduledTime.departureTime;
                            Long predictedArrivalTime = scheduledTime.predictedArrivalTime;
                            Long predictedDepartureTime = scheduledTime.predictedDepartureTime;
                            StopId timeStopId;
                            if (timeStopRemoteId != null) {
                                int separator = StringSearch.indexOf(timeStopRemoteId, '_', 0, 6);
                                if (separator == -1) {
                                    Checks.fail(MetricsConfig.concat("Invalid remote id ", timeStopRemoteId, ": separator '_' not found in string"));
                                    return null;
                                }
                                String feedId = timeStopRemoteId.substring(0, separator);
                                separator++;
                                String localId = timeStopRemoteId.substring(separator);
                                timeStopId = new StopId(feedId, localId);
                            } else {
                                timeStopId = null;
                            }
                            NativeStop timeStop;
                            // A scheduled time without a stop id is attached to the requested
                            // stop; one whose stop is unknown locally is skipped.
                            if (timeStopId != null) {
                                timeStop = database.getStopForGtfsId(timeStopId);
                            } else {
                                timeStop = stop;
                            }
                            if (timeStop != null) {
                                StopId timeStopNativeId = timeStop.id;
                                // The direction headsign is read from the first headsign key of
                                // the time, so each time needs at least one key present in the
                                // direction's map.
                                String directionHeadsign = direction.headsigns.get(scheduledTime.headsignKeys.get(0)).headsign;
                                LineDetails regular = null;
                                LineDetails unusual = null;
                                LineDetails normalizedMatch = null;
                                // Scans every line of the same route for a stop with this stop id.
                                // An exact label match with the time or direction headsign sets
                                // the regular or unusual candidate, depending on isUnusual; a
                                // match after normalizeHeadsign sets the loose candidate. A later
                                // match overwrites an earlier one.
                                for (LineDetails details : lineDetails) {
                                    if (Intrinsics.areEqual(details.routeLine.getRoute().getId(), route.getId())) {
                                        for (LineDetails.LineStop lineStop : details.lineStops) {
                                            Stop lineStopStop = lineStop.stop;
                                            String lineHeadsign = lineStop.label;
                                            if (Intrinsics.areEqual(lineStopStop.getId(), timeStopNativeId)) {
                                                if (Intrinsics.areEqual(lineHeadsign, headsign) || Intrinsics.areEqual(lineHeadsign, directionHeadsign)) {
                                                    if (!details.routeLine.isUnusual()) {
                                                        regular = details;
                                                    } else {
                                                        unusual = details;
                                                    }
                                                }
                                                // Example: label "X M" and headsign "X" both
                                                // normalize to "X", so the line counts as a loose
                                                // match even though the exact test failed.
                                                if ((lineHeadsign == null || headsign == null || !normalizeHeadsign(lineHeadsign).equals(normalizeHeadsign(headsign)))
                                                        && (lineHeadsign == null || directionHeadsign == null || !normalizeHeadsign(lineHeadsign).equals(normalizeHeadsign(directionHeadsign)))) {
                                                    continue;
                                                }
                                                normalizedMatch = details;
                                            }
                                        }
                                    }
                                }
                                // Priority is regular, then unusual, then loose match; with none,
                                // a RouteLineData named after the route with an empty stop list is
                                // used.
                                LineDetails selected;
                                if (regular != null) {
                                    selected = regular;
                                } else if (unusual != null) {
                                    selected = unusual;
                                } else if (normalizedMatch != null) {
                                    selected = normalizedMatch;
                                } else {
                                    selected = new LineDetails(new RouteLineData(route, route.getName()),
                                            new LineDetails.LineStop[0]);
                                }
                                LineDetails.LineStop[] selectedStops = selected.lineStops;
                                RouteLine line = selected.routeLine;
                                if (selectedStops.length != 0) {
                                    for (LineDetails.LineStop lineStop : selectedStops) {
                                        if (Intrinsics.areEqual(lineStop.stop.getId(), timeStopNativeId)) {
                                            break;
                                        }
                                    }
                                }
                                String tripRemoteId = scheduledTime.tripId;
                                String serviceDay = scheduledTime.serviceDay;
                                int separator = StringSearch.indexOf(tripRemoteId, '_', 0, 6);
                                if (separator == -1) {
                                    Checks.fail(MetricsConfig.concat("Invalid remote id ", tripRemoteId, ": separator '_' not found in string"));
                                    return null;
                                }
                                String feedId = tripRemoteId.substring(0, separator);
                                separator++;
                                String localId = tripRemoteId.substring(separator);
                                TripIdAndServiceDate tripId = new TripIdAndServiceDate(feedId, localId, serviceDay);
                                long scheduledArrival;
                                if (arrivalTime != null) {
                                    scheduledArrival = arrivalTime;
                                } else if (predictedArrivalTime != null) {
                                    scheduledArrival = predictedArrivalTime;
                                } else if (departureTime != null) {
                                    scheduledArrival = departureTime;
                                } else if (predictedDepartureTime != null) {
                                    scheduledArrival = predictedDepartureTime;
                                } else {
                                    scheduledArrival = 0L;
                                }
                                long scheduledDeparture;
                                if (departureTime != null) {
                                    scheduledDeparture = departureTime;
                                } else if (predictedDepartureTime != null) {
                                    scheduledDeparture = predictedDepartureTime;
                                } else if (arrivalTime != null) {
                                    scheduledDeparture = arrivalTime;
                                } else if (predictedArrivalTime != null) {
                                    scheduledDeparture = predictedArrivalTime;
                                } else {
                                    scheduledDeparture = 0L;
                                }
                                long arrival = predictedArrivalTime != null ? predictedArrivalTime.longValue() : predictedDepartureTime != null ? predictedDepartureTime.longValue() : scheduledArrival;
                                long departure = predictedDepartureTime != null ? predictedDepartureTime.longValue() : predictedArrivalTime != null ? predictedArrivalTime.longValue() : scheduledDeparture;
                                // With onlyDepartures, arrival-only entries are dropped after
                                // conversion and recorded in skipped, which later keeps status 5
                                // when every entry was dropped.
                                if (onlyDepartures && departureTime == null && predictedDepartureTime == null) {
                                    skipped = 1;
                                    continue;
                                }
                                String platform = scheduledTime.platform;
                                // As with departures, arrival-only entries get no headsign;
                                // otherwise the time's headsign is preferred, with the direction
                                // headsign as fallback.
                                String departureHeadsign = departureTime == null && predictedDepartureTime == null ? null : headsign == null ? directionHeadsign : headsign;
                                departures.add(new BplannerStopTime(line, timeStop, arrival, departure, scheduledArrival, scheduledDeparture, platform, departureHeadsign, scheduledTime.status, scheduledTime.vehicleInfo, tripId,
                                        predictedDepartureTime != null || predictedArrivalTime != null, scheduledTime.wheelchairAccessible));
                            }
                        }
                    }
                }
                if (departures.size() > 1) {
                    CollectionsKt.sortWith(departures, new SharedComparator((byte) 8));
                }
                // Status becomes 0 when there are entries, or when nothing was skipped; it stays 5
                // when the list is empty only because of onlyDepartures.
                if (!departures.isEmpty() || skipped == 0) {
                    scheduleStatus = 0;
                }
                // For an empty timetable the local database is asked about the whole date: it is
                // centred on local noon in the system zone with 90000 seconds (25 hours) on each
                // side and no count limits. An empty answer gives its offset as the status,
                // otherwise 500.
                if (departures.isEmpty() && scheduleStatus == 0) {
                    int[] stopNativeIds = new int[1];
                    NativeStop requestedStop = database.getStopForGtfsId(stopId);
                    stopNativeIds[0] = requestedStop.nativeId;
                    ArrayList requestedRouteIds = new ArrayList<>();
                    for (RouteId routeId : (List<RouteId>) routeIds) {
                        NativeRoute route = database.getRouteForGtfsId(routeId);
                        Integer nativeId;
                        if (route != null) {
                            nativeId = route.nativeId;
                        } else {
                            nativeId = null;
                        }
                        if (nativeId != null) {
                            requestedRouteIds.add(nativeId);
                        }
                    }
                    StopDepartureHolder holder = database.getDepartures(stopNativeIds, ListUtils2.toIntArray(requestedRouteIds),
                            (int) ZonedDateTime.of(LocalDate.of(dateValue / 10000, date.getMonth(), dateValue % 100), LocalTime.of(12, 0, 0),
                            ZoneId.systemDefault()).toEpochSecond(), 90000, -1, 90000, -1, false, onlyDepartures, false, false,
                            false);
                    if (holder.stopTimes.length == 0) {
                        scheduleStatus = holder.offset;
                    } else {
                        scheduleStatus = 500;
                    }
                }
                // The alert ids are copied into a new list, so the reply's list is not changed.
                // Route-level ids are added, duplicates removed through a set, and the result is
                // passed with the request's routes as the filter, so alerts that are not tied to a
                // listed route are dropped.
                List payloadAlertIds = payload.alertIds;
                List alertIds;
                if (payloadAlertIds != null) {
                    alertIds = new ArrayList<>((Collection) payloadAlertIds);
                } else {
                    alertIds = new ArrayList<>();
                }
                // Route-level alert ids are added only for routes that survived the route filter
                // above.
                for (RouteSchedule routeSchedule : payload.routeSchedules) {
                    if (routesByRemoteId.get(routeSchedule.routeId) != null) {
                        List routeAlertIds = routeSchedule.alertIds;
                        alertIds.addAll(routeAlertIds != null ? (Collection) routeAlertIds : empty);
                    }
                }
                // The date value packs year * 10000 + month * 100 + day. /10000 gives the year, %
                // 100 gives the day, and the month comes from date.getMonth().
                ArrayList alerts = buildAlerts(ListUtils2.toList(ListUtils2.toSet(alertIds)), body.references, routeIds,
                        LocalDate.of(dateValue / 10000, date.getMonth(), dateValue % 100).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                // Same notice handling as for a trip: a notice without a message gives a
                // TripNotice holding a null item.
                TripNoticeEntry noticeEntry = payload.notice;
                TripNotice notice;
                if (noticeEntry != null) {
                    Message message = noticeEntry.message;
                    LocalizedText title;
                    MessageItem messageItem = message != null ? new MessageItem((title = message.title) != null ? title.text() : null, message.body.text()) : null;
                    notice = new TripNotice(messageItem);
                } else {
                    notice = null;
                }
                List noteEntries = payload.notes;
                List notes;
                // Each note keeps its id, code and text, plus the link text when a link exists.
                if (noteEntries != null) {
                    ArrayList noteItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(noteEntries, 10));
                    for (ScheduleNoteEntry noteEntry : (List<ScheduleNoteEntry>) noteEntries) {
                        LocalizedText link;
                        noteItems.add(new ScheduleNote(noteEntry.id, noteEntry.code, noteEntry.text, (link = noteEntry.link) != null ? link.text() : null));
                    }
                    notes = noteItems;
                } else {
                    notes = empty;
                }
                List noticeEntries = payload.notices;
                List notices;
                if (noticeEntries != null) {
                    ArrayList noticeItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(noticeEntries, 10));
                    for (StopNoticeEntry stopNoticeEntry : (List<StopNoticeEntry>) noticeEntries) {
                        noticeItems.add(new StopNotice(stopNoticeEntry));
                    }
                    notices = noticeItems;
                } else {
                    notices = empty;
                }
                List otherNoticeEntries = payload.otherNotices;
                List otherNotices;
                if (otherNoticeEntries != null) {
                    ArrayList noticeItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(otherNoticeEntries, 10));
                    for (StopNoticeEntry stopNoticeEntry : (List<StopNoticeEntry>) otherNoticeEntries) {
                        noticeItems.add(new StopNotice(stopNoticeEntry));
                    }
                    otherNotices = noticeItems;
                } else {
                    otherNotices = empty;
                }
                // scheduleStatus is 0, 5, 500 or a local offset, depending on the branches above.
                return new TimetableResponse(departures, alerts, notes, notice, notices, otherNotices, scheduleStatus);
            }
            Unreachable.fail();
            return null;
        }
        if (request instanceof RequestKey) {
            return fetchTripStops((RequestKey) request);
        }
        // Serves vehicle positions in one of three modes, in this order: by trip ids when segments
        // is set, by route ids when points is set, and otherwise by an area from the latitude and
        // longitude fields.
        if (request instanceof RouteData) {
            RouteData vehiclesRequest = (RouteData) request;
            List tripIds = vehiclesRequest.segments;
            Database db = this.database;
            if (tripIds != null) {
                ArrayList vehicles = new ArrayList<>();
                int size = ((Collection) tripIds).size();
                long timestamp = 0L;
                for (int index = 0; index < size; index++) {
                    TripIdAndServiceDate tripId = (TripIdAndServiceDate) tripIds.get(index);
                    TripApiResult result = apiClient.tripDetails(vehiclesRequest, ApiConversions.tripToRemoteId(tripId), tripId.getServiceDate(), null);
                    // A not-modified reply for any trip returns at once with the not-modified flag
                    // and an empty list, dropping vehicles already gathered; an error aborts in
                    // the same way.
                    if (result instanceof NotModifiedResult) {
                        return new VehicleUpdate(true, new ArrayList<>(), ((NotModifiedResult) result).time);
                    }
                    if (result instanceof ApiError) {
                        return toErrorResponse((ApiError) result);
                    }
                    if (!(result instanceof TripApiSuccess)) {
                        Unreachable.fail();
                        return null;
                    }
                    TripApiSuccess success = (TripApiSuccess) result;
                    // The timestamp is that of the last successful reply, and stays 0 when the
                    // trip list is empty.
                    timestamp = success.time;
                    TripDetails tripDetails = (TripDetails) success.body;
                    VehicleEntry vehicle = tripDetails.entry.vehicle;
                    if (vehicle != null) {
                        vehicles.add(VegasModelFactory.createVehicle(db, vehicle, tripDetails.references));
                    }
                }
                return new VehicleUpdate(false, vehicles, timestamp);
            }
            List routeIds = vehiclesRequest.points;
            if (routeIds != null) {
                ArrayList vehicles = new ArrayList<>();
                long timestamp = 0L;
                // One vehicles-for-route call is made per route id, with related data off and
                // references included; each reply's vehicles are added in order.
                for (RouteId routeId : (List<RouteId>) routeIds) {
                    String routeRemoteId = ApiConversions.routeToRemoteId(routeId);
                    String url = apiClient.buildUrl("vehicles-for-route.json");
                    StringBuilder builder = new StringBuilder(url).append("&routeId=").append(routeRemoteId)
                            .append("&related=false&includeReferences=true");
                    TripApiResult result = apiClient.fetch(VehiclesResult.class, TripApiClient.buildRequest(vehiclesRequest, builder.toString()));
                    if (result instanceof NotModifiedResult) {
                        return new VehicleUpdate(true, new ArrayList<>(), ((NotModifiedResult) result).time);
                    }
                    if (result instanceof ApiError) {
                        return toErrorResponse((ApiError) result);
                    }
                    if (result instanceof TripApiSuccess) {
                        TripApiSuccess success = (TripApiSuccess) result;
                        timestamp = success.time;
                        VehiclesResult body = (VehiclesResult) success.body;
                        for (VehicleEntry vehicle : body.vehicles) {
                            vehicles.add(VegasModelFactory.createVehicle(db, vehicle, body.references));
                        }
                        continue;
                    }
                    Unreachable.fail();
                    return null;
                }
                return new VehicleUpdate(false, vehicles, timestamp);
            }
            // minLatitude and minLongitude are sent as lat and lon, and maxLatitude and
            // maxLongitude as latSpan and lonSpan.
            double latitude = vehiclesRequest.minLatitude;
            double longitude = vehiclesRequest.minLongitude;
            double latitudeSpan = vehiclesRequest.maxLatitude;
            double longitudeSpan = vehiclesRequest.maxLongitude;
            long ifModifiedSince = vehiclesRequest.timeMillis;
            String url = apiClient.buildUrl("vehicles-for-location.json");
            StringBuilder builder = new StringBuilder(url);
            builder.append("&lat=");
            builder.append(latitude);
            builder.append("&lon=");
            builder.append(longitude);
            // StringHelpers.appendDouble adds the latSpan part and the lonSpan key; the longitude
            // span is appended right after to finish the query.
            StringHelpers.appendDouble(builder, "&latSpan=", latitudeSpan, "&lonSpan=");
            String query = builder.append(longitudeSpan).toString();
            // ifModifiedSince is sent only for a positive timeMillis, so the first request for an
            // area has no such condition.
            String finalQuery = ifModifiedSince > 0L ? new StringBuilder(query).append("&ifModifiedSince=").append(ifModifiedSince).toString() : query;
            TripApiResult result = apiClient.fetch(VehiclesResult.class, TripApiClient.buildRequest(vehiclesRequest, finalQuery));
            if (result instanceof NotModifiedResult) {
                return new VehicleUpdate(true, new ArrayList<>(), ((NotModifiedResult) result).time);
            }
            if (result instanceof ApiError) {
                return toErrorResponse((ApiError) result);
            }
            if (result instanceof TripApiSuccess) {
                ArrayList vehicles = new ArrayList<>();
                TripApiSuccess success = (TripApiSuccess) result;
                VehiclesResult body = (VehiclesResult) success.body;
                for (VehicleEntry vehicle : body.vehicles) {
                    vehicles.add(VegasModelFactory.createVehicle(db, vehicle, body.references));
                }
                return new VehicleUpdate(false, vehicles, success.time);
            }
            Unreachable.fail();
            return null;
        }
        if (request instanceof PlanRequest) {
            return planTrip((PlanRequest) request);
        }
        Checks.fail(MetricsConfig.concat("Request ", request.getClass().getSimpleName(), " cannot be processed by this API"));
        return null;
    }

    /**
     * Sets the cancelled flag first, then cancels the queued and the running OkHttp calls whose
     * Object tag is this exact request instance, compared by identity, not equals.
     */
    @Override
    public final void cancel(final EqualityBase request) {
        request.cancelled = true;
        OkHttpClient httpClient = this.apiClient.client;
        for (Call call : httpClient.dispatcher().queuedCalls()) {
            Request callRequest = call.request();
            Class tagClass = Object.class;
            // Request.tag(Object.class) returns the call's untyped tag; calls carrying another
            // request's tag or no tag are left running.
            if (request == tagClass.cast(callRequest.tag(tagClass))) {
                call.cancel();
            }
        }
        for (Call call : httpClient.dispatcher().runningCalls()) {
            Request callRequest = call.request();
            Class tagClass = Object.class;
            if (request == tagClass.cast(callRequest.tag(tagClass))) {
                call.cancel();
            }
        }
    }

    /**
     * Departures, trip, vehicle and plan requests are accepted as they are; a timetable request is
     * accepted only with a non-null stop, which load reads without a check.
     */
    @Override
    public final boolean canHandle(final EqualityBase request) {
        return request instanceof DeparturesRequest || (request instanceof TimetableRequest ? ((TimetableRequest) request).stop != null
                : request instanceof RequestKey || request instanceof PlanRequest || request instanceof RouteData);
    }
}
