package unnamed;




import transit.model.ids.RouteId;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.util.TypedValue;



import hu.torsalor.menetrend.App;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;
import transit.model.RouteCategory;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.common.model.SimpleLink;
import transit.model.enums.BoardingSide;
import transit.model.enums.DropOffType;
import transit.model.enums.PickupType;

/**
 * Static helpers grouped in one class: a selectable Compose row, ad response JSON parsing, text
 * size fitting, trip and vehicle model conversion, byte escaping and index checks.
 */
public abstract class CommonUtils {


    /**
     * Returns a whole-sp size of at most 24 sp at which text, wrapped to 48 dp, fits within 48 dp
     * of height. The size shrinks by 1 px per step. Empty text has no lines, so it fits at once.
     */
    public static float computeTextSizeToFit(CharSequence text) {
        App app = App.instance;
        Context context = AdEventFactory.getAppContext();

        // Unit 1 is dip and 2 is sp. On a 3.0-density screen with font scale 1, this gives 144 px
        // bounds and a 72 px starting size.
        int maxWidthPx = (int) Math.floor(TypedValue.applyDimension(1, 48f, context.getResources().getDisplayMetrics()));
        int maxHeightPx = (int) Math.floor(TypedValue.applyDimension(1, 48f, context.getResources().getDisplayMetrics()));
        int startSizePx = (int) Math.floor(TypedValue.applyDimension(2, 24f, context.getResources().getDisplayMetrics()));

        int currentSizePx = startSizePx;
        while (true) {
            // A fresh paint per size. The text is broken greedily into lines no wider than
            // maxWidthPx.
            TextPaint paint = new TextPaint();
            paint.setTextSize(currentSizePx);

            int lineCount = 0;
            int index = 0;
            while (index < text.length()) {
                index += paint.breakText(text, index, text.length(), true, maxWidthPx, null);
                lineCount++;
            }

            Rect textBounds = new Rect();
            // Line height comes from the bounds of "Yy", which spans cap height and descender, not
            // from font metrics.
            paint.getTextBounds("Yy", 0, 2, textBounds);
            int height = textBounds.height();

            // Lines are separated by a quarter of a line height. Example: 20 px lines, 3 lines →
            // 10 px of gaps + 60 px = 70 px. With one line the gap term is 0.
            double padding = Math.max(0.0, height * (lineCount - 1) * 0.25);
            int totalHeight = (int) Math.floor(padding + height * lineCount);


            if (totalHeight <= maxHeightPx) {
                break;
            }

            currentSizePx--;
        }

        // Converted back to sp and floored: 60 px at 3 px per sp gives 20 sp.
        float finalSizeSp = currentSizePx / TypedValue.applyDimension(2, 1f, context.getResources().getDisplayMetrics());
        return (float) Math.floor(finalSizeSp);
    }

    /**
     * Converts a planned trip into path elements. Walk and bicycle legs become WalkSegments, and
     * consecutive ones are merged into one. Every other leg becomes a TransitSegment when a route
     * line is resolved, otherwise a WalkSegment. A zero-distance WalkSegment is inserted before a
     * first transit leg, between two consecutive transit legs and after a last transit leg.
     * Returns null as soon as a trip or route remote id has no '_'.
     */
    public static RouteModel buildTripLines(Database database, TransitTripPlanStop fromStop, TransitTripPlanStop toStop, TripLeg trip, TripContext context) {
        fromStop.getClass();
        toStop.getClass();
        trip.getClass();
        context.getClass();
        ArrayList transitLegs = new ArrayList();
        List legItems = trip.legs;
        int legCount = ((Collection) legItems).size();
        int i = 0;
        // Type of the previously added path element, used to join walks and add transfers
        Class previousType = null;
        BoardingSide wheelchairBoarding;
        DropOffType serviceLevel;
        PickupType pickupType;

        while (true) {
            // Reset for each leg. Every StopVisit built here uses these same values.
            wheelchairBoarding = BoardingSide.UNSPECIFIED;
            serviceLevel = DropOffType.SCHEDULED;
            pickupType = PickupType.SCHEDULED;
            if (i >= legCount) {
                break;
            }
            TripLegItem legItem = (TripLegItem) legItems.get(i);
            long legStart = legItem.startTime;
            String routeRemoteId = legItem.routeRemoteId;
            Frequency frequency = legItem.frequency;
            String categoryName = legItem.mode;
            TransitTripPlanStop endStop = legItem.toStop;
            List subLegs = legItem.intermediateStops;
            TransitTripPlanStop startStop = legItem.fromStop;
            long legEnd = legItem.endTime;
            long duration = legItem.waitTime + legItem.duration;
            long distance = NumberConversions.roundToLong(legItem.distance);

            // Holds the boarding stop, the intermediate stops and the alighting stop, in that
            // order. Later code relies on index 0 being the boarding stop.
            ArrayList stopVisits = new ArrayList(subLegs.size() + 2);

            Place startPlace = toPlace(database, startStop);
            TransitSimpleLink startLink = startStop.link;

            // A time of 0 means missing, so the other time stands in. The boarding stop prefers
            // departure and the alighting stop prefers arrival.
            long startStopTime = startStop.departure != 0L ? startStop.departure : startStop.arrival;
            int prevIndex = i - 1;
            // Arrival realtime at the boarding stop comes from the previous leg, and departure
            // realtime from this leg. The first leg uses its own flag for both.
            TripLegItem prevLeg = (TripLegItem) CollectionLookups.getOrNull(prevIndex, legItems);
            if (prevLeg == null) {
                prevLeg = legItem;
            }
            stopVisits.add(new StopVisit(
                    startPlace,
                    legItem.startTime,
                    startStopTime,
                    prevLeg.realtime,
                    legItem.realtime,
                    pickupType,
                    serviceLevel,
                    wheelchairBoarding,
                    null,
                    startLink != null ? new SimpleLink(
                            startLink.parentRef != null ? startLink.parentRef.asString() : null,
                            startLink.ref.asString()
                    ) : null
            ));

            int subLegCount = ((Collection) subLegs).size();
            for (int j = 0; j < subLegCount; j++) {
                TransitTripPlanStop subStop = (TransitTripPlanStop) subLegs.get(j);
                Place subPlace = toPlace(database, subStop);
                long subArrival = subStop.arrival;
                long subDeparture = subStop.departure;
                boolean isRealtime = legItem.realtime;
                TransitSimpleLink subLink = subStop.link;

                stopVisits.add(new StopVisit(
                        subPlace,
                        subArrival,
                        subDeparture,
                        isRealtime,
                        isRealtime,
                        pickupType,
                        serviceLevel,
                        wheelchairBoarding,
                        null,
                        subLink != null ? new SimpleLink(
                                subLink.parentRef != null ? subLink.parentRef.asString() : null,
                                subLink.ref.asString()
                        ) : null
                ));
            }

            Place endPlace = toPlace(database, endStop);
            long endFrom = endStop.arrival != 0L ? endStop.arrival : endStop.departure;
            long endTo = endStop.departure != 0L ? endStop.departure : endStop.arrival;
            boolean endRealtime = legItem.realtime;
            // i is advanced here, before the next-leg lookup, and it also drives the loop.
            // prevIndex was taken before the increment. The last leg uses its own flag for
            // departure realtime at the alighting stop.
            i++;
            TripLegItem nextLeg = (TripLegItem) CollectionLookups.getOrNull(i, legItems);
            if (nextLeg == null) {
                nextLeg = legItem;
            }

            stopVisits.add(new StopVisit(
                    endPlace,
                    endFrom,
                    endTo,
                    endRealtime,
                    nextLeg.realtime,
                    pickupType,
                    serviceLevel,
                    wheelchairBoarding,
                    null,
                    endStop.link != null ? new SimpleLink(
                            endStop.link.parentRef != null ? endStop.link.parentRef.asString() : null,
                            endStop.link.ref.asString()
                    ) : null
            ));

            double[] lats = null;
            double[] lngs = null;
            EncodedPolyline polylineData = legItem.polyline;
            if (polylineData != null) {
                // Without a polyline, lats and lngs stay null.
                ArrayList points = PolylineDecoder.decode(polylineData.encoded);
                lats = new double[points.size()];
                lngs = new double[points.size()];
                for (int k = 0; k < points.size(); k++) {
                    lats[k] = ((Location) points.get(k)).getLatitude();
                    lngs[k] = ((Location) points.get(k)).getLongitude();
                }
            }

            String remoteIdStr = legItem.tripRemoteId;
            String serviceDate = legItem.serviceDate;
            TripIdAndServiceDate tripIdAndServiceDate = null;
            if (remoteIdStr != null && serviceDate != null) {
                // Split at the first '_': "ns_a_b" gives namespace "ns" and id "a_b". A trip id is
                // built only when both the remote id and the service date are present.
                int sepIndex = StringSearch.indexOf(remoteIdStr, '_', 0, 6);
                if (sepIndex == -1) {
                    Logger3.logError(HashUtil.format("Invalid remote id ", remoteIdStr, ": separator '_' not found in string"));
                    return null;
                }
                String tripNamespace = remoteIdStr.substring(0, sepIndex);
                String tripId = remoteIdStr.substring(sepIndex + 1);
                tripIdAndServiceDate = new TripIdAndServiceDate(tripNamespace, tripId, serviceDate);
            }

            Object pathElement;
            // Any mode other than WALK and BICYCLE goes down this path, including legs whose route
            // cannot be resolved.
            if (!"WALK".equals(categoryName) && !"BICYCLE".equals(categoryName)) {
                RouteId routeId = null;

                if (routeRemoteId != null) {
                    int sepIndex = StringSearch.indexOf(routeRemoteId, '_', 0, 6);
                    if (sepIndex == -1) {
                        Logger3.logError(HashUtil.format("Invalid remote id ", routeRemoteId, ": separator '_' not found in string"));
                        return null;
                    }
                    String routeNamespace = routeRemoteId.substring(0, sepIndex);
                    String routeIdStr = routeRemoteId.substring(sepIndex + 1);
                    routeId = new RouteId(routeNamespace, routeIdStr);
                }

                RouteInfo route = null;
                if (routeId != null) {
                    // The database is tried first, then the trip context. If both yield null, no
                    // route line is made.
                    route = database.getRouteForGtfsId(routeId);
                    if (route == null) {
                        routeRemoteId.getClass();
                        route = findRouteInfo(database, routeRemoteId, routeId, context);
                    }
                }

                RouteLine routeLine = null;

                if (route != null) {
                    ArrayList stopIds = new ArrayList();
                    // Only visits whose place resolved to a stop contribute native ids, in visit
                    // order, for line matching.
                    for (StopVisit sv : (ArrayList<StopVisit>) stopVisits) {
                        if (sv.getStop() != null) {
                            Stop s = sv.getStop();
                            s.getClass();
                            stopIds.add(Integer.valueOf(s.getNativeId()));
                        }
                    }
                    int[] stopIdsArray = new int[stopIds.size()];
                    for (int q = 0; q < stopIds.size(); q++) {
                        Object obj = stopIds.get(q);
                        obj.getClass();
                        stopIdsArray[q] = ((Number) obj).intValue();
                    }

                    if (route instanceof NativeRoute) {
                        routeLine = database.getBestMatchingLine(((NativeRoute) route).nativeId, stopIdsArray, null);
                    } else {
                        routeLine = new RouteLineData(route, route.getName());
                    }
                }

                // previousType records which branch ran, not the class of the element added. A
                // transit-path leg without a route line still sets TransitSegment.class. prevIndex
                // is at least 0 here, because previousType is only set after a first leg has run.
                if (previousType != null && PathStop.class.isAssignableFrom(previousType)) {
                    // Transfer between two transit legs
                    TripLegItem prevLegItem = (TripLegItem) legItems.get(prevIndex);
                    // The transfer visit sits at this leg's boarding stop. It arrives at the
                    // previous leg's end and departs at this leg's start: end 1000 and start 1300
                    // give a duration of 300 with 0 distance.
                    Place prevStopPlace = toPlace(database, startStop);
                    long prevEndTime = prevLegItem.endTime;
                    long thisStartTime = legItem.startTime;
                    boolean prevRealtime = prevLegItem.realtime;
                    boolean thisRealtime = legItem.realtime;
                    SimpleLink prevLinkProvider = startLink != null ? new SimpleLink(
                            startLink.parentRef != null ? startLink.parentRef.asString() : null,
                            startLink.ref.asString()
                    ) : null;
                    List prevStopsArr = ListUtils.listOfOne(new StopVisit(
                            prevStopPlace,
                            prevEndTime,
                            thisStartTime,
                            prevRealtime,
                            thisRealtime,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            prevLinkProvider
                    ));
                    long walkStart = prevLegItem.endTime;
                    long walkEnd = legItem.startTime;
                    transitLegs.add(new WalkSegment(
                            walkStart,
                            walkEnd,
                            walkEnd - walkStart,
                            0L,
                            prevStopsArr,
                            null,
                            null
                    ));
                } else if (previousType == null) {
                    // Trip starts with a transit leg
                    Place existingStopPlace = ((StopVisit) stopVisits.get(0)).place;
                    // A zero-duration visit at the first boarding stop, at the trip start time.
                    long tripStartTime = trip.startTime;
                    boolean existingRealtime = legItem.realtime;
                    SimpleLink existingLinkProvider = ((StopVisit) stopVisits.get(0)).link;
                    List existingStopsArr = ListUtils.listOfOne(new StopVisit(
                            existingStopPlace,
                            tripStartTime,
                            tripStartTime,
                            existingRealtime,
                            existingRealtime,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            existingLinkProvider
                    ));
                    long walkTime = trip.startTime;
                    transitLegs.add(new WalkSegment(
                            walkTime,
                            walkTime,
                            0L,
                            0L,
                            existingStopsArr,
                            null,
                            null
                    ));
                }

                TripShape shape = legItem.shape;
                ShapeInfo shapeInfo = null;
                if (shape != null) {
                    String idStr = shape.id;
                    Iterable groups = (Iterable) shape.groups;
                    int groupSize = CollectionUtils.collectionSize(groups, 10);
                    ArrayList groupList = new ArrayList(groupSize);
                    Iterator groupIt = groups.iterator();
                    while (groupIt.hasNext()) {
                        ShapeGroupDto group = (ShapeGroupDto) groupIt.next();
                        String groupId = group.id;
                        List pointsList = group.points;
                        ArrayList transformedPoints = null;
                        if (pointsList != null) {
                            int pointSize = CollectionUtils.collectionSize((Iterable) pointsList, 10);
                            transformedPoints = new ArrayList(pointSize);
                            Iterator pointIt = ((Iterable) pointsList).iterator();
                            while (pointIt.hasNext()) {
                                ShapePointDto point = (ShapePointDto) pointIt.next();
                                ModuleLayout layoutResult = new ModuleLayout(
                                        point.key,
                                        point.value,
                                        point.unit
                                );
                                transformedPoints.add(layoutResult);
                            }
                        }
                        groupList.add(new ShapeGroup(groupId, transformedPoints));
                    }
                    shapeInfo = new ShapeInfo(idStr, groupList);
                }

                FrequencyInfo frequencyInfo = null;
                if (frequency != null) {
                    frequencyInfo = new FrequencyInfo(
                            frequency.kind.asString(),
                            frequency.label,
                            frequency.min,
                            frequency.max,
                            frequency.exact,
                            frequency.text
                    );
                }

                if (routeLine != null) {
                    FareInfo fareInfo = legItem.fare;
                    DepartureSource departureSource = null;
                    if (fareInfo != null) {
                        TransitSimpleLink link = fareInfo.link;
                        departureSource = new DepartureSource(link != null ? new SimpleLink(
                                link.parentRef != null ? link.parentRef.asString() : null,
                                link.ref.asString()
                        ) : null);
                    }
                    Boolean isPaid = legItem.paid;
                    pathElement = new TransitSegment(
                            legStart,
                            legEnd,
                            duration,
                            distance,
                            stopVisits,
                            lats,
                            lngs,
                            routeLine,
                            tripIdAndServiceDate,
                            shapeInfo,
                            frequencyInfo,
                            null,
                            isPaid,
                            departureSource
                    );
                } else {
                    pathElement = new WalkSegment(
                            legStart,
                            legEnd,
                            duration,
                            distance,
                            stopVisits,
                            lats,
                            lngs
                    );
                }
                previousType = TransitSegment.class;
            } else {
                // A distance under 1 is recomputed from the polyline.
                if (distance < 1L) {
                    distance = MathUtils.polylineLength(lats, lngs);
                }

                List segmentVisits;
                if (previousType != null && RouteSegmentHolder.class.isAssignableFrom(previousType)) {
                    // Join with the preceding walk
                    double[][] mergedLats = new double[2][];
                    double[][] mergedLngs = new double[2][];
                    StopVisit[] mergedStopVisits = new StopVisit[2];

                    // Merging replaces the previous element. The merged element keeps the previous
                    // element's start time and sums both durations and distances: 300 + 120 gives
                    // 420. Its stops are the previous element's first stop followed by this leg's
                    // visit at index 1. The polylines are joined with the previous element's
                    // points first.
                    Object lastObj = transitLegs.get(transitLegs.size() - 1);
                    lastObj.getClass();
                    PathElement lastPathElement = (PathElement) lastObj;
                    transitLegs.remove(transitLegs.size() - 1);
                    legStart = lastPathElement.getStartTime();
                    duration = lastPathElement.getDuration() + duration;
                    distance = lastPathElement.getDistance() + distance;

                    Place lastEndPlace = lastPathElement.getFirstStop().getPlace();
                    long lastEndFrom = lastPathElement.getFirstStop().getArrival();
                    long lastEndTo = lastPathElement.getFirstStop().getDeparture();
                    boolean lastIsRealtime = lastPathElement.getFirstStop().isArrivalRealtime();
                    boolean lastIsAlighting = lastPathElement.getFirstStop().isDepartureRealtime();
                    SimpleLink lastLinkProvider = lastPathElement.getFirstStop().getLink();

                    mergedStopVisits[0] = new StopVisit(
                            lastEndPlace,
                            lastEndFrom,
                            lastEndTo,
                            lastIsRealtime,
                            lastIsAlighting,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            lastLinkProvider
                    );

                    Place nextStartPlace = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).place;
                    long nextStartFrom = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).arrival;
                    long nextStartTo = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).departure;
                    boolean nextIsRealtime = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).arrivalRealtime;
                    boolean nextIsAlighting = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).departureRealtime;
                    SimpleLink nextLinkProvider = ((StopVisit) ArrayUtils.getAt(1, stopVisits)).link;

                    mergedStopVisits[1] = new StopVisit(
                            nextStartPlace,
                            nextStartFrom,
                            nextStartTo,
                            nextIsRealtime,
                            nextIsAlighting,
                            pickupType,
                            serviceLevel,
                            wheelchairBoarding,
                            null,
                            nextLinkProvider
                    );

                    segmentVisits = ListUtils.toList(mergedStopVisits);
                    mergedLats[0] = lastPathElement.getLatitudes();
                    mergedLats[1] = lats;
                    lats = MathUtils.concat(mergedLats);

                    mergedLngs[0] = lastPathElement.getLongitudes();
                    mergedLngs[1] = lngs;
                    lngs = MathUtils.concat(mergedLngs);
                } else {
                    segmentVisits = stopVisits;
                }

                pathElement = new WalkSegment(legStart, legEnd, duration, distance, segmentVisits, lats, lngs);
                previousType = WalkSegment.class;
            }

            transitLegs.add(pathElement);
        }

        // Summed before the closing zero-distance walk is added, which contributes 0 anyway.
        long totalDistance = 0L;
        Iterator legIterator = transitLegs.iterator();
        legIterator.getClass();
        while (legIterator.hasNext()) {
            Object element = legIterator.next();
            element.getClass();
            totalDistance = ((PathElement) element).getDistance() + totalDistance;
        }

        if (!transitLegs.isEmpty()) {
            // previousType is non-null whenever the list is non-empty, because every iteration
            // sets it before adding an element.
            previousType.getClass();
            if (PathStop.class.isAssignableFrom(previousType)) {
                // Trip ends with a transit leg
                Object lastObj = transitLegs.get(transitLegs.size() - 1);
                lastObj.getClass();
                PathElement lastElement = (PathElement) lastObj;
                // The closing visit sits at the last stop of the final element, at the trip end
                // time. getLastStop must be non-null there.
                Place lastPlace = ((StopVisit) CollectionLookups.last(lastElement.getStops())).place;
                long tripEndTime = trip.endTime;
                SegmentStop lastStop = lastElement.getLastStop();
                boolean arrivalRealtime = lastStop != null ? lastStop.isArrivalRealtime() : false;
                SegmentStop lastStop2 = lastElement.getLastStop();
                boolean departureRealtime = lastStop2 != null ? lastStop2.isArrivalRealtime() : false;
                SegmentStop lastStop3 = lastElement.getLastStop();
                lastStop3.getClass();
                SimpleLink lastLink = lastStop3.getLink();
                List lastStops = ListUtils.listOfOne(new StopVisit(
                        lastPlace,
                        tripEndTime,
                        tripEndTime,
                        arrivalRealtime,
                        departureRealtime,
                        pickupType,
                        serviceLevel,
                        wheelchairBoarding,
                        null,
                        lastLink
                ));
                long walkTime = trip.endTime;
                transitLegs.add(new WalkSegment(walkTime, walkTime, 0L, 0L, lastStops, null, null));
            }
        }

        String tripId = trip.id;
        Place fromPlace = toPlace(database, fromStop);
        Place destinationPlace = toPlace(database, toStop);
        DoublePairDto pairDto = trip.pair;
        DoublePair pair;
        if (pairDto != null) {
            double first = pairDto.first;
            double second = pairDto.second;
            pair = new DoublePair(first, second);
        } else {
            pair = null;
        }
        boolean flag = trip.flag;
        long tripStart = trip.startTime;
        long tripEnd = trip.endTime;
        // The trip duration is rounded. The distance passed on is the sum of element distances,
        // not a trip field.
        long tripDuration = NumberConversions.roundToLong(trip.duration);
        return new RouteModel(tripId, fromPlace, destinationPlace, tripStart, tripEnd, totalDistance, tripDuration, false, pair, flag, transitLegs);
    }


    /**
     * Returns the database stop when the remote id resolves, otherwise a SimplePlace built from
     * the stop's coordinates and name. A null remote id goes straight to SimplePlace. A remote id
     * without '_' is logged and gives null.
     */
    public static Place toPlace(Database database, TransitTripPlanStop stop) {
        String remoteId = stop.remoteId;
        KeyValuePair keyValuePair = null;

        if (remoteId != null) {
            int separatorIndex = StringSearch.indexOf(remoteId, '_', 0, 6);
            if (separatorIndex == -1) {
                Logger3.logError(HashUtil.format("Invalid remote id ", remoteId, ": separator '_' not found in string"));
                return null;
            }
            String namespace = remoteId.substring(0, separatorIndex);
            String code = remoteId.substring(separatorIndex + 1);
            keyValuePair = new KeyValuePair(namespace, code);
        }

        NativeStop resolvedStop = keyValuePair != null ? database.getStopForGtfsId(keyValuePair) : null;

        if (resolvedStop != null) {
            return resolvedStop;
        } else {
            return new SimplePlace(stop.latitude, stop.longitude, stop.name, null);
        }
    }

    /**
     * Builds a route from the trip context. Returns null if the route id is unknown there, has no
     * agency key, or its agency is missing. Missing names default to "??", "" and "".
     */
    public static TransitRoute findRouteInfo(Database database, String routeRemoteId, RouteId routeId, TripContext context) {
        routeRemoteId.getClass();
        routeId.getClass();
        context.getClass();

        RouteDetails details = (RouteDetails) context.routes.get(routeRemoteId);
        if (details == null) {
            return null;
        }

        Map agencies = context.agencies;
        String agencyKey = details.agencyKey;
        if (agencyKey == null) {
            return null;
        }

        RouteColors routeColor = (RouteColors) agencies.get(agencyKey);
        if (routeColor == null) {
            return null;
        }

        String shortName = details.shortName != null ? details.shortName : "??";
        String longName = details.longName != null ? details.longName : "";
        String desc = details.description != null ? details.description : "";

        String colorHex = details.colorHex;
        int color = 0;
        if (colorHex != null && colorHex.length() == 6) {
            try {
                // Subtracting 2^24 gives six hex digits an opaque alpha. Example: "FF0000" →
                // 16711680 − 16777216 = −65536, which is 0xFFFF0000. Any other length, or invalid
                // hex, leaves 0.
                color = Integer.parseInt(colorHex, 16) - 16777216;
            } catch (NumberFormatException ignored) {}
        }

        String textColorHex = details.textColorHex;
        int textColor = 0;
        if (textColorHex != null && textColorHex.length() == 6) {
            try {
                textColor = Integer.parseInt(textColorHex, 16) - 16777216;
            } catch (NumberFormatException ignored) {}
        }

        // Uses the first visible route category, whatever the route itself is.
        RouteCategory firstCategory = (RouteCategory) CollectionHelpers.first(database.getVisibleRouteCategories());


        AgencyInfo agencyInfo = new AgencyInfo(
                routeColor.name,
                routeColor.shortName,
                routeColor.url,
                routeColor.timezone,
                routeColor.phone,
                routeColor.id
        );

        return new TransitRoute(
                routeId,
                shortName,
                longName,
                desc,
                color,
                textColor,
                firstCategory,
                agencyInfo,
                0
        );
    }


    public static String formatTimestamp(long timestampSeconds) {
        // Takes Unix seconds. Times outside the current day get a "*" prefix.
        Date date = new Date(timestampSeconds * 1000L);
        boolean isToday = DateUtils.isToday(date.getTime());
        if (isToday) {
            return DateFormatter.formatTime(date);
        } else {
            return "*" + DateFormatter.formatTime(date);
        }
    }}
