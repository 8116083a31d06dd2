/*
 * Tracks progress along a navigation route, turning each location fix into a RouteProgress
 * snapshot. updateRouteProgress is the entry point: it resets to the first step when the route key
 * changes, measures the distance to the next maneuver with computeDistanceToStep and may call
 * advanceStep. It then derives the leg and route remaining distances, the closest annotated
 * segment, and the passed and next intersections. Both a reset and advanceStep go through
 * updateStepState. That method rebuilds the step points, the intersection list and the
 * intersection distances that the other methods read, so it must run before any distance is
 * measured.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.geojson.model.Geometry;
import org.maplibre.geojson.model.LineString;
import org.maplibre.geojson.model.Point;
import org.maplibre.geojson.turf.TurfMeasurement;
import org.maplibre.geojson.turf.TurfMisc;
import org.maplibre.geojson.turf.TurfUnit;

public final class RouteProgressTracker {
    /**
     * Progress from the last updateRouteProgress call; while it is null, a call with a route
     * treats that route as new.
     */
    public RouteProgress routeState;
    /**
     * Point list for the current step; computeDistanceToStep measures along it, and intersection
     * distances are sliced on it.
     */
    public List legs;
    public List nextStepPoints;
    /**
     * Current leg and step indices; reset to (0, 0) on a new route or when updateStepState finds
     * them out of range.
     */
    public NavigationIndices stepIndex;
    /**
     * Meters from the snapped location to the next maneuver, as last returned by
     * computeDistanceToStep.
     */
    public double distanceToStep;
    /**
     * When non-null, advanceStep moves straight to these indices instead of working out the next
     * step.
     */
    public NavigationIndices nextStepIndex;
    public RouteLeg2 currentLeg;
    public Position nextStep;
    public Position currentStep;
    public List intersections;
    /**
     * Meters from the first current-step point to each intersection, in intersection-list order;
     * empty when the step has fewer than two points.
     */
    public Map intersectionDistances;
    /**
     * Last segment found in the leg annotation; the next search resumes from it, and it is cleared
     * on a leg change or a new route.
     */
    public ClosestStepInfo closestStepInfo;
    public boolean routeInitialized;

    /**
     * Moves to the next step, or to step 0 of the next leg after a leg's last step, and on the
     * route's last step keeps the indices. With legs of 3 and 2 steps, (0, 1) becomes (0, 2), (0,
     * 2) becomes (1, 0), and (1, 1) stays (1, 1).
     */
    public final void advanceStep(NavigationState navigationState) {
        NavigationIndices indices = this.nextStepIndex;
        if (indices == null) {
            RouteProgress routeProgress = this.routeState;
            indices = this.stepIndex;
            GeoPoint route = routeProgress.directionsRoute;
            int legCount = route.legs.size();
            List routeLegs = route.legs;
            int legIndex = indices.legIndex;
            int stepCount = ((RouteLeg2) routeLegs.get(legIndex)).steps.size();
            int currentStepIndex = indices.stepIndex;
            int lastLeg = legCount - 1;
            boolean isLastLeg = legIndex == lastLeg;
            boolean isLastStep = currentStepIndex == stepCount - 1;
            lastStepOfRoute: {
                if (isLastStep && !isLastLeg) {
                    indices = new NavigationIndices(legIndex + 1, 0);
                } else {
                    if (isLastStep) {
                        break lastStepOfRoute;
                    }
                    indices = new NavigationIndices(legIndex, currentStepIndex + 1);
                }
                // skip legs without any length
                while (true) {
                    // Legs with zero or negative distance are skipped by moving to step 0 of the
                    // next leg, never past the last one; with three legs and leg 1 at distance 0,
                    // leaving leg 0 lands on (2, 0).
                    int current = indices.legIndex;
                    if (current >= lastLeg || !(((RouteLeg2) routeLegs.get(current)).distance <= 0.0)) {
                        break;
                    }
                    indices = new NavigationIndices(++current, 0);
                }
            }
        }
        // The saved segment search belongs to one leg, so it is dropped only when the leg index
        // changes.
        if (indices.legIndex != this.stepIndex.legIndex) {
            this.closestStepInfo = null;
        }
        // stepIndex has to be set before updateStepState, which reads it.
        this.stepIndex = indices;
        this.updateStepState(navigationState);
    }

    public final RouteProgress updateRouteProgress(NavigationState navigationState, LocationState locationState) {
        GeoPoint route = (GeoPoint) navigationState.route;
        NavigationOptions options = (NavigationOptions) navigationState.options;
        double bearingTolerance = options.bearingTolerance;
        double distanceThreshold = options.distanceThreshold;
        GeoPoint newRoute = (GeoPoint) navigationState.route;
        boolean routeChanged;
        if (newRoute != null) {
            RouteProgress previous = this.routeState;
            // A route counts as new when there is no earlier progress or its routeKey differs from
            // the stored route's.
            routeChanged = previous == null || !UtilityHelpers.safeEquals(previous.directionsRoute.routeKey, newRoute.routeKey);
            if (routeChanged) {
                // Step state is rebuilt before the distance below is measured, because that
                // measurement reads the rebuilt step points.
                this.stepIndex = new NavigationIndices(0, 0);
                this.updateStepState(navigationState);
                this.closestStepInfo = null;
            }
        } else {
            routeChanged = false;
        }
        double distance = this.computeDistanceToStep(locationState, route);
        this.distanceToStep = distance;
        // Advancing is only considered on an unchanged route with earlier progress; a new route
        // starts at (0, 0) without advancing in this call.
        if (!routeChanged) {
            RouteProgress previous = this.routeState;
            if (previous != null) {
                boolean withinThreshold = distance < distanceThreshold;
                Position step = previous.toRouteProgress().getCurrentStep();
                Maneuver maneuver;
                boolean bearingMatches;
                if (step != null && (maneuver = step.maneuver) != null) {
                    double before = AngleUtils.normalizeDegrees(maneuver.bearingBefore);
                    double after = AngleUtils.normalizeDegrees(maneuver.bearingAfter);
                    // Smallest angle of the maneuver's turn: before 350 and after 10 give |10 -
                    // 350| = 340, folded to 20.
                    double turnAngle = Math.abs(after - before) % 360.0;
                    if (turnAngle > 180.0) {
                        turnAngle = 360.0 - turnAngle;
                    }
                    Float bearing = locationState.bearing;
                    double heading;
                    if (bearing != null) {
                        float value = bearing;
                        heading = value;
                    } else {
                        // A fix without a bearing is treated as heading 0.
                        heading = 0.0;
                    }
                    // Heading against the exit bearing, folded the same way: heading 355 against
                    // exit 5 gives 350, folded to 10.
                    double headingDiff = Math.abs(AngleUtils.normalizeDegrees(heading) - after) % 360.0;
                    // for a small turn only a zero distance counts, otherwise the heading has to match the exit bearing
                    bearingMatches = turnAngle <= bearingTolerance
                            ? distance == 0.0
                            : (headingDiff > 180.0 ? 360.0 - headingDiff : headingDiff) <= bearingTolerance;
                } else {
                    // With no current step or maneuver the bearing never matches, so only a zero
                    // distance can trigger an advance.
                    bearingMatches = false;
                }
                double current = this.distanceToStep;
                // Advances when the heading matches within the threshold, or when the distance is
                // zero and the heading does not match. With tolerance 30 and threshold 20, before
                // 10 and after 100 make a 90 degree turn, so heading 95 matches and a distance of
                // 15 advances.
                if (bearingMatches && withinThreshold || current == 0.0 && !bearingMatches) {
                    this.advanceStep(navigationState);
                    // Measured again because advanceStep has replaced the step points.
                    distance = this.distanceToStep = this.computeDistanceToStep(locationState, route);
                } else {
                    distance = current;
                }
            }
        }
        NavigationIndices indices = this.stepIndex;
        int legIndex = indices.legIndex;
        int currentStepIndex = indices.stepIndex;
        List routeLegs = route.legs;
        double remainingSteps = 0.0;
        // Adds the lengths of the later steps in this leg: with step lengths 100, 200 and 300,
        // step 0 and 40 meters to go, the leg has 40 + 200 + 300 = 540 left.
        for (Position position : (List<Position>) ListUtils2.drop((Iterable) ((RouteLeg2) routeLegs.get(legIndex)).steps, currentStepIndex + 1)) {
            remainingSteps += position.distance;
        }
        double legRemaining = distance + remainingSteps;
        double routeRemaining;
        // With one leg the route remainder equals the leg remainder; otherwise the lengths of all
        // later legs are added.
        if (routeLegs.size() < 2) {
            routeRemaining = legRemaining;
        } else {
            double laterLegs = 0.0;
            for (RouteLeg2 leg : (List<RouteLeg2>) ListUtils2.drop((Iterable) routeLegs, legIndex + 1)) {
                laterLegs += leg.distance;
            }
            routeRemaining = laterLegs + legRemaining;
        }
        ClosestStepInfo previousInfo = this.closestStepInfo;
        RouteLeg2 leg = this.currentLeg;
        LegAnnotation annotation = leg.annotation;
        List segmentDistances;
        ClosestStepInfo stepInfo;
        if (annotation != null && (segmentDistances = annotation.distances) != null) {
            ArrayList segments = new ArrayList<>((Collection) segmentDistances);
            // Distance already covered in the leg, to be located among the annotation's
            // per-segment distances.
            double traveledInLeg = leg.distance - legRemaining;
            // Resumes from the saved segment and its start distance, so the sums match a scan from
            // zero while progress only moves forward.
            int index = previousInfo != null ? previousInfo.index : 0;
            double distanceTraveled = previousInfo != null ? previousInfo.distanceAlongStep : 0.0;
            int size = segments.size();
            StepSearchResult searchResult;
            while (true) {
                // A saved index at or past the segment count gives no result.
                if (index >= size) {
                    searchResult = null;
                    break;
                }
                double segment = ((Number) segments.get(index)).doubleValue();
                distanceTraveled += segment;
                // Stops at the first segment whose end passes the covered distance, or at the last
                // segment; segments 50, 50 and 50 with 70 covered give segment 1, starting at 50.
                if (distanceTraveled > traveledInLeg || index == segments.size() - 1) {
                    searchResult = new StepSearchResult(index, distanceTraveled - segment);
                    break;
                }
                index++;
            }
            if (searchResult != null) {
                int found = searchResult.index;
                double stepDistance = ((Number) segmentDistances.get(found)).doubleValue();
                double distanceIntoStep = searchResult.distanceIntoStep;
                List entryBearings = annotation.entryBearings;
                // Bearings, lanes and names are read per segment only when the annotation supplies
                // those lists.
                Double entryBearing = entryBearings != null ? (Double) entryBearings.get(found) : null;
                List exitBearings = annotation.exitBearings;
                Double exitBearing = exitBearings != null ? (Double) exitBearings.get(found) : null;
                List lanes = annotation.lanes;
                LaneInfo stepLane = lanes != null ? (LaneInfo) lanes.get(found) : null;
                List names = annotation.names;
                String stepName = names != null ? (String) names.get(found) : null;
                stepInfo = new ClosestStepInfo(found, distanceIntoStep, stepDistance, entryBearing, exitBearing, stepLane, stepName);
            } else {
                stepInfo = null;
            }
        } else {
            stepInfo = null;
        }
        this.closestStepInfo = stepInfo;
        Position step = this.currentStep;
        // Distance covered within the current step, compared against the intersection distances
        // below.
        double traveledInStep = step.distance - this.distanceToStep;
        List intersectionList = this.intersections;
        Map distancesByIntersection = this.intersectionDistances;
        int count = distancesByIntersection.size();
        List entries = sz1.a;
        // Map entries become pairs in map order; an empty map leaves entries as sz1.a.
        if (count != 0) {
            Iterator iterator = distancesByIntersection.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!iterator.hasNext()) {
                    entries = ListFactory.singleton(new IntPair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList list = new ArrayList<>(distancesByIntersection.size());
                    list.add(new IntPair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry nextEntry = (Map.Entry) iterator.next();
                        list.add(new IntPair(nextEntry.getKey(), nextEntry.getValue()));
                    } while (iterator.hasNext());
                    entries = list;
                }
            }
        }
        // Finds the last intersection passed. With A at 0, B at 120 and C at 300, 150 covered
        // gives B and 350 gives C. Exactly 120 gives A, because the bounds are strict and an
        // unpassed last entry falls back to the first. With no entries the first element of
        // intersections is used, so that list must not be empty.
        Iterator iterator = entries.iterator();
        Coordinate passed;
        while (true) {
            if (!iterator.hasNext()) {
                passed = (Coordinate) intersectionList.get(0);
                break;
            }
            IntPair pair = (IntPair) iterator.next();
            Object key = pair.first;
            Object value = pair.second;
            if (key == null) {
                passed = (Coordinate) intersectionList.get(0);
                break;
            }
            Number number = (Number) value;
            double start = number.doubleValue();
            int next = entries.indexOf(pair) + 1;
            if (next >= entries.size()) {
                if (traveledInStep > number.doubleValue()) {
                    passed = (Coordinate) key;
                } else {
                    passed = (Coordinate) ((IntPair) entries.get(0)).first;
                }
                break;
            }
            double end = ((Number) ((IntPair) entries.get(next)).second).doubleValue();
            if (traveledInStep > start && traveledInStep < end) {
                passed = (Coordinate) key;
                break;
            }
        }
        List currentIntersections = this.intersections;
        Position upcomingStep = this.nextStep;
        // The next intersection is the one after the passed one in this list, else the next step's
        // first intersection, else null.
        Coordinate following = (Coordinate) ListUtils2.getOrNull(currentIntersections.indexOf(passed) + 1, currentIntersections);
        Coordinate nextIntersection;
        if (following == null) {
            if (upcomingStep != null) {
                List upcomingIntersections = upcomingStep.intersections;
                if (upcomingIntersections != null) {
                    nextIntersection = (Coordinate) ListUtils2.firstOrNull(upcomingIntersections);
                } else {
                    nextIntersection = null;
                }
            } else {
                nextIntersection = null;
            }
        } else {
            nextIntersection = following;
        }
        double currentDistance = this.distanceToStep;
        List stepPoints = this.legs;
        List nextPoints = this.nextStepPoints;
        List intersectionsNow = this.intersections;
        Map distancesNow = this.intersectionDistances;
        ClosestStepInfo closest = this.closestStepInfo;
        // Replaced on every call; the next call's route-change and advance checks read it.
        return this.routeState = new RouteProgress(route, legIndex, routeRemaining, stepPoints, nextPoints, currentStepIndex,
                legRemaining, currentDistance, intersectionsNow, passed, nextIntersection, closest, distancesNow);
    }

    /**
     * Meters from the location, snapped onto the current step's points, to the next maneuver.
     * Returns zero when the step has fewer than two points or the snapped point equals the target.
     */
    public final double computeDistanceToStep(LocationState locationState, GeoPoint geoPoint) {
        NavigationIndices navigationIndices = this.stepIndex;
        int n = navigationIndices.legIndex;
        int n2 = navigationIndices.stepIndex;
        List list = this.legs;
        if (list.size() >= 2) {
            Point point = new Point(locationState.longitude, locationState.latitude, locationState.altitude, null, 8, null);
            TurfUnit unit = TurfUnit.KILOMETERS;
            Geometry geometry = TurfMisc.nearestPointOnLine(point, list, unit).getGeometry();
            Point point2 = (Point) geometry;
            double d2 = TurfMeasurement.distance(new Point(locationState.longitude, locationState.latitude, locationState.altitude, null, 8, null), point2, unit);
            // A fix more than 1 km from the line gets the whole step length instead of a position
            // along it.
            if (d2 > 1.0) {
                ListenerRegistry2 listenerRegistry2 = ListenerRegistry2.DEFAULT;
                LogLevel level = LogLevel.Debug;
                if (listenerRegistry2.settings.minLevel.compareTo(level) <= 0) {
                    listenerRegistry2.notifyListeners(level, "Distance to step is larger than 1km, so we won't advance the step, distance: " + d2
                            + " km");
                }
                return TurfMeasurement.INSTANCE.length(list, TurfUnit.METERS);
            }
            List list2 = ((RouteLeg2) geoPoint.legs.get(n)).steps;
            Point point4;
            // The target is the next step's maneuver location in this leg, or the last step point
            // when the current step is the leg's last.
            if (list2.size() > ++n2) {
                point4 = ((Position) list2.get(n2)).maneuver.location;
            } else {
                point4 = (Point) ListUtils2.lastOrNull(list);
            }
            if (point4 != null && !point2.equals(point4)) {
                // Length in meters along the step line from the snapped point to the target.
                return TurfMeasurement.length(TurfMisc.lineSlice(point2, point4, new LineString(list, null, 2, null)), TurfUnit.METERS);
            }
        }
        return 0.0;
    }

    /**
     * Rebuilds the current and next steps, their point lists, the intersection list and the
     * intersection distances from stepIndex, then clears the navigation state's step state.
     */
    public final void updateStepState(NavigationState navigationState) {
        GeoPoint geoPoint = (GeoPoint) navigationState.route;
        NavigationIndices navigationIndices = this.stepIndex;
        int n = navigationIndices.legIndex;
        int n2 = navigationIndices.stepIndex;
        int n3 = n2 + 1;
        List list = geoPoint.legs;
        // Out-of-range indices skip this block and fall through to a reset to (0, 0).
        if (list.size() > n && ((RouteLeg2) list.get(n)).steps.size() > n2) {
            RouteLeg2 routeLeg2 = (RouteLeg2) list.get(n);
            this.currentLeg = routeLeg2;
            List steps;
            if (routeLeg2 != null) {
                steps = routeLeg2.steps;
            } else {
                steps = null;
            }
            this.currentStep = (Position) steps.get(n2);
            this.nextStep = n3 < steps.size() ? (Position) steps.get(n3) : null;
            List previousPoints = this.legs;
            List result = sz1.a;
            // The current step's points are built from the previous list when one exists; the next
            // step's points always start from sz1.a.
            this.legs = GeoUtils.extractSteps(geoPoint, previousPoints == null ? result : previousPoints, n, n2);
            this.nextStepPoints = GeoUtils.extractSteps(geoPoint, result, n, n3);
            Position position = this.currentStep;
            Position position2 = this.nextStep;
            List currentIntersections = position.intersections;
            // When the current step has an intersection list, it is joined with the next step's
            // first intersection if there is one, or else with sz1.a; with no list at all,
            // intersections is sz1.a.
            if (currentIntersections != null) {
                Collection collection = (Collection) currentIntersections;
                List nextIntersections;
                Coordinate upcoming;
                if (position2 != null && (nextIntersections = position2.intersections) != null) {
                    upcoming = (Coordinate) ListUtils2.firstOrNull(nextIntersections);
                } else {
                    upcoming = null;
                }
                if (upcoming != null) {
                    result = ListFactory.singleton(upcoming);
                }
                result = ListUtils2.plus(collection, (Iterable) result);
            }
            this.intersections = result;
            List stepPoints = this.legs;
            List intersectionList = this.intersections;
            Map distances;
            // Distances need a line of at least two points; an intersection at the first point is
            // stored as 0 instead of being sliced.
            if (stepPoints.size() < 2) {
                distances = EmptyMapHolder.EMPTY;
            } else {
                LineString lineString = new LineString(stepPoints, null, 2, null);
                distances = new LinkedHashMap<>();
                for (Coordinate coordinate : (List<Coordinate>) intersectionList) {
                    Point point = coordinate.point;
                    if (UtilityHelpers.safeEquals(ListUtils2.first(stepPoints), point)) {
                        distances.put(coordinate, 0.0);
                        continue;
                    }
                    distances.put(coordinate,
                            TurfMeasurement.length(TurfMisc.lineSlice((Point) ListUtils2.first(stepPoints), point, lineString), TurfUnit.METERS));
                }
            }
            this.intersectionDistances = distances;
            ((StepStateMap) ((StateHolder) navigationState.stateHolder).stepState).clear();
            return;
        }
        // This reset ends the recursion only if the route's first leg has at least one step.
        this.stepIndex = new NavigationIndices(0, 0);
        this.updateStepState(navigationState);
    }

}
