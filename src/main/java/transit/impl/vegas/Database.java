/*
 * Wraps one native transit database, addressed by a long handle, and forwards most queries to a
 * private native Impl method that takes that handle first. Feeds, stations, stops and visible
 * routes are loaded lazily through DatabaseLoader and cached for the object's life, and
 * getFeedsActiveOn and getFeedsInactiveOn filter the cached feed list in Java. getTransitGraph
 * builds native transit graphs and keeps them in graphs for reuse, under a lock on the instance.
 * The constructor starts a background coroutine on the object's own scope, and finalize cancels
 * that scope before releasing the native handle.
 */
package transit.impl.vegas;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import transit.impl.vegas.model.NativeDatabaseInfo;
import transit.impl.vegas.model.NativeFeed;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteBadge;
import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStation;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.holders.StopDepartureHolder;
import transit.model.Area;
import transit.model.PathInfo;
import transit.model.RouteCategory;
import transit.model.Stop;
import transit.model.views.LineDetails;
import transit.model.views.Polyline;
import transit.model.views.RouteDirection;
import transit.model.views.RouteDirection2;
import transit.model.views.RouteStop;

import unnamed.AppUtils;
import unnamed.BackgroundTaskCoroutine;
import unnamed.ColoredNamedParcelable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import unnamed.DatabaseLoader;
import unnamed.DatabaseSource;
import unnamed.DateKey;
import unnamed.DistanceUtils;
import kotlin.collections.CollectionsKt;
import unnamed.ParcelReader2;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import unnamed.TripTime;
import unnamed.YieldUtils;

public final class Database {
    /**
     * Native pointer passed as the first argument to every native method of this class; finalize
     * frees it, so nothing may use it afterwards.
     */
    public final long handle;
    /**
     * Read once from native code in the constructor and never changed.
     */
    public final String defaultFeedId;
    public final DatabaseSource source;
    /**
     * Each of these four lazies is computed on its first getValue by a DatabaseLoader given its
     * own selector byte, and the same value is returned afterwards.
     */
    public final Lazy feeds;
    public final Lazy stations;
    public final Lazy stops;
    public final Lazy visibleRoutes;
    /**
     * Scope on the default dispatcher with its own Job, so finalize can cancel everything launched
     * on it without touching other scopes.
     */
    public final CoroutineScope scope;
    /**
     * Cache of TransitGraph objects, read and appended only inside the synchronized block of
     * getTransitGraph.
     */
    public final ArrayList graphs;

    public Database(long handle, DatabaseSource source) {
        this.handle = handle;
        this.source = source;
        this.graphs = new ArrayList();
        this.feeds = LazyKt.lazy(new DatabaseLoader(this, (byte) 0));
        this.stations = LazyKt.lazy(new DatabaseLoader(this, (byte) 1));
        this.stops = LazyKt.lazy(new DatabaseLoader(this, (byte) 2));
        this.visibleRoutes = LazyKt.lazy(new DatabaseLoader(this, (byte) 3));
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.scope = ParcelReader2.createScope(defaultDispatcher.plus(JobKt.Job(null)));
        this.defaultFeedId = this.getDefaultFeedIdImpl(handle);
        // Launched last, after the scope and every field are assigned, so the background task
        // starts against a fully built database.
        YieldUtils.getDispatcher(this.scope, null, null, new BackgroundTaskCoroutine(this, null, (byte) 3), 3);
    }

    /**
     * Static forwarders that take the database explicitly and call the matching native loader with
     * its handle.
     */
    public static final NativeFeed[] getAllFeeds$impl(Database database) {
        return database.getAllFeedsImpl(database.handle);
    }

    public static final NativeStation[] getStations$impl(Database database) {
        return database.getStationsImpl(database.handle);
    }

    public static final NativeStop[] getStops$impl(Database database) {
        return database.getStopsImpl(database.handle);
    }

    public static final NativeRoute[] getVisibleRoutes$impl(Database database) {
        return database.getVisibleRoutesImpl(database.handle);
    }

    private final native void destroyImpl(long nativeObj);

    @Override
    public final void finalize() {
        // Cancels the coroutine scope first and only then frees the native database; after this
        // the handle must not be passed to native code again.
        ParcelReader2.cancel(this.scope, null);
        this.destroyImpl(this.handle);
    }

    public final NativeStop findInitialStopForLines(int[] lineIds, double latitude, double longitude) {
        return this.findInitialStopForLinesImpl(this.handle, lineIds, latitude, longitude);
    }

    private final native NativeStop findInitialStopForLinesImpl(long nativeObj, int[] lineIds, double latitude, double longitude);

    public final NativeStop findOppositeStopForLines(int[] lineIds, int stopId) {
        return this.findOppositeStopForLinesImpl(this.handle, lineIds, stopId);
    }

    private final native NativeStop findOppositeStopForLinesImpl(long nativeObj, int[] lineIds, int stopId);

    public final void adjustTimesForStop(int lineId, RouteStop[] queryStops, int stopId) {
        this.adjustTimesForStopImpl(this.handle, lineId, queryStops, stopId);
    }

    private final native void adjustTimesForStopImpl(long nativeObj, int lineId, RouteStop[] queryStops, int stopId);

    public final int[] getActiveDaysForRoutes(int[] routeIds) {
        return this.getActiveDaysForRoutesImpl(this.handle, routeIds);
    }

    private final native int[] getActiveDaysForRoutesImpl(long nativeObj, int[] routeIds);

    public final NativeRouteLine[] getActiveLinesOnDays(int[] routeIds, int days) {
        // Always passes a mode of 2; callers choose only the route ids and days.
        return this.getActiveLinesOnDaysImpl(this.handle, routeIds, days, 2);
    }

    private final native NativeRouteLine[] getActiveLinesOnDaysImpl(long nativeObj, int[] routeIds, int days, int mode);

    private final native NativeFeed[] getAllFeedsImpl(long nativeObj);

    public final Polyline[] getAllShapes() {
        return this.getAllShapesImpl(this.handle);
    }

    private final native Polyline[] getAllShapesImpl(long nativeObj);

    public final NativeRouteLine getBestMatchingLine(int routeId, int[] stopIds, String directionStr) {
        return this.getBestMatchingLineImpl(this.handle, routeId, stopIds, directionStr);
    }

    private final native NativeRouteLine getBestMatchingLineImpl(long nativeObj, int routeId, int[] stopIds, String directionStr);

    public final NativeRoute getBestMatchingRoute(String shortName, String longName, String agencyId) {
        return this.getBestMatchingRouteImpl(this.handle, shortName, longName, agencyId);
    }

    private final native NativeRoute getBestMatchingRouteImpl(long nativeObj, String shortName, String longName, String agencyId);

    public final NativeStop[] getStops() {
        // Served from the lazy cache, so repeated calls return the same array object instead of
        // querying native code again.
        return (NativeStop[]) this.stops.getValue();
    }

    public final NativeDatabaseInfo getDatabaseInfo() {
        return this.getDatabaseInfoImpl(this.handle);
    }

    private final native NativeDatabaseInfo getDatabaseInfoImpl(long nativeObj);

    public final int[] getDayInfos() {
        return this.getDayInfosImpl(this.handle);
    }

    private final native int[] getDayInfosImpl(long nativeObj);

    private final native String getDefaultFeedIdImpl(long nativeObj);

    public final StopDepartureHolder getDepartures(int[] lineIds, int[] stopIds, int hours, int minutes, int seconds, int renderOrder, int length, boolean includeScheduled, boolean includeRealtime, boolean isArrival, boolean isIgnoreLinesAndStops, boolean includeCanceled) {
        return this.getDeparturesImpl(this.handle, lineIds, stopIds, hours, minutes, seconds, renderOrder, length, includeScheduled, includeRealtime, isArrival, isIgnoreLinesAndStops, includeCanceled);
    }

    private final native StopDepartureHolder getDeparturesImpl(long nativeObj, int[] lineIds, int[] stopIds, int hours, int minutes, int seconds, int renderOrder, int length, boolean includeScheduled, boolean includeRealtime, boolean isArrival, boolean isIgnoreLinesAndStops, boolean includeCanceled);

    /**
     * Unpacks the TripTime into separate fields, always asks for both scheduled and realtime
     * departures, and always excludes canceled ones.
     */
    public final StopDepartureHolder getDeparturesAt(int[] lineIds, int[] stopIds, TripTime tt, boolean isArrival, boolean isIgnoreLinesAndStops) {
        int hours = tt.hours;
        int minutes = tt.minutes;
        int seconds = tt.seconds;
        short renderOrder = tt.renderOrder;
        byte length = tt.length;

        return this.getDeparturesImpl(this.handle, lineIds, stopIds, hours, minutes, seconds, renderOrder, length,
                true, true, isArrival, isIgnoreLinesAndStops, false);
    }

    public final RouteDirection2[] getDirectionsForLines(int[] lineIds) {
        return this.getDirectionsForLinesImpl(this.handle, lineIds);
    }

    private final native RouteDirection2[] getDirectionsForLinesImpl(long nativeObj, int[] lineIds);

    public final RouteDirection[] getDirectionsForRoutes(int[] routeIds) {
        return this.getDirectionsForRoutesImpl(this.handle, routeIds);
    }

    private final native RouteDirection[] getDirectionsForRoutesImpl(long nativeObj, int[] routeIds);

    /**
     * Keeps feeds whose id is in feedIds and that are active today or, failing that, yesterday.
     * Each feed is added at most once, in the order of the cached feed array, and an empty feedIds
     * yields an empty list.
     */
    public final ArrayList getFeedsActiveOn(LinkedHashSet feedIds, DateKey today, DateKey yesterday) {
        NativeFeed[] result = (NativeFeed[]) this.feeds.getValue();
        ArrayList result2 = new ArrayList();
        for (NativeFeed f : result) {
            if (feedIds.contains(f.id)) {
                if (f.isActiveOn(today)) {
                    result2.add(f);
                } else if (f.isActiveOn(yesterday)) {
                    result2.add(f);
                }
            }
        }
        return result2;
    }

    public final String getHeadsignAt(int routeId, int stopId) {
        return this.getHeadsignAtImpl(this.handle, routeId, stopId);
    }

    private final native String getHeadsignAtImpl(long nativeObj, int routeId, int stopId);

    /**
     * Returns feeds from feedIds that are active on neither day, except those whose complete start
     * and end dates contain both today and yesterday; a null bound counts as open.
     */
    public final ArrayList getFeedsInactiveOn(LinkedHashSet feedIds, DateKey today, DateKey yesterday) {
        NativeFeed[] result = (NativeFeed[]) this.feeds.getValue();
        ArrayList result2 = new ArrayList();
        for (NativeFeed f : result) {
            String feedId = f.id;
            DateKey endDate = f.completeEndDate;
            DateKey startDate = f.completeStartDate;

            if (feedIds.contains(feedId) && !f.isActiveOn(today) && !f.isActiveOn(yesterday)) {
                // Skip feeds whose complete date range covers both days.
                if ((startDate == null || Integer.compare(today.value, startDate.value) >= 0)
                        && (endDate == null || Integer.compare(today.value, endDate.value) <= 0)) {
                    if ((startDate == null || Integer.compare(yesterday.value, startDate.value) >= 0)
                            && (endDate == null || Integer.compare(yesterday.value, endDate.value) <= 0)) {
                        continue;
                    }
                }
                // Example: with start 5, end 20, today 12 and yesterday 11, both days lie in range
                // and the feed was skipped above; with start 12, yesterday falls before the start,
                // so the feed is added here.
                result2.add(f);
            }
        }
        return result2;
    }

    public final LineDetails[] getLineDetailsForRoutes(int[] routeIds) {
        return this.getLineDetailsForRoutesImpl(this.handle, routeIds);
    }

    private final native LineDetails[] getLineDetailsForRoutesImpl(long nativeObj, int[] routeIds);

    public final NativeRouteLine[] getLinesForRoutes(int[] routeIds) {
        // Always passes a dayFilter of -1.
        return this.getLinesForRoutesImpl(this.handle, routeIds, -1);
    }

    private final native NativeRouteLine[] getLinesForRoutesImpl(long nativeObj, int[] routeIds, int dayFilter);

    public final NativeStop getNearestStop(double latitude, double longitude) {
        return this.getNearestStopImpl(this.handle, latitude, longitude);
    }

    private final native NativeStop getNearestStopImpl(long nativeObj, double latitude, double longitude);

    public final NativeStop getNearestStopOnLine(double latitude, double longitude, int[] lineIds, int direction) {
        return this.getNearestStopOnLineImpl(this.handle, latitude, longitude, lineIds, direction);
    }

    private final native NativeStop getNearestStopOnLineImpl(long nativeObj, double latitude, double longitude, int[] lineIds, int direction);

    public final PathInfo getPathForLine(int lineId) {
        return this.getPathForLineImpl(this.handle, lineId);
    }

    private final native PathInfo getPathForLineImpl(long nativeObj, int lineId);

    public final PathInfo getPathForTrip(long tripId) {
        return this.getPathForTripImpl(this.handle, tripId);
    }

    private final native PathInfo getPathForTripImpl(long nativeObj, long tripId);

    public final NativeStop getStop(int stopId) {
        return this.getStopImpl(this.handle, stopId);
    }

    private final native NativeStop getStopImpl(long nativeObj, int stopId);

    /**
     * Finds the stops related to the given stop, then asks native code for badges of those stops
     * plus the stop itself, restricted to the given route ids translated to native ids.
     */
    public final ColoredNamedParcelable[] getRouteBadgesForStops(Stop stop, List routeIds) {
        int[] stopIds = new int[]{stop.getNativeId()};
        long nativeObj = this.handle;
        NativeStop[] nativeStops = this.getRelatedStopsImpl(nativeObj, stopIds);
        // One extra slot holds the original stop id at the end; with two related stops the array
        // is related0, related1, stop.
        stopIds = new int[nativeStops.length + 1];
        int i = 0;

        for (int count = nativeStops.length; i < count; ++i) {
            stopIds[i] = nativeStops[i].nativeId;
        }

        stopIds[nativeStops.length] = stop.getNativeId();
        ArrayList nativeRouteIds = new ArrayList();

        // Route ids that getRouteForGtfsId cannot resolve are dropped, so the native call may
        // receive fewer ids than were given, or none.
        for (RouteId gtfsId : (Iterable<RouteId>) routeIds) {
            NativeRoute route = this.getRouteForGtfsId(gtfsId);
            Integer nativeRouteId = route != null ? route.nativeId : null;
            if (nativeRouteId != null) {
                nativeRouteIds.add(nativeRouteId);
            }
        }

        return (ColoredNamedParcelable[]) this.getRouteBadgesForStopsImpl(nativeObj, stopIds, CollectionsKt.toIntArray(nativeRouteIds));
    }

    private final native NativeRouteBadge[] getRouteBadgesForStopsImpl(long nativeObj, int[] stopIds, int[] routeIds);

    public final NativeStop getStopForGtfsId(StopId gtfsId) {
        // The typed id is turned into a lookup string by AppUtils.qualifiedTableName, given this
        // database, before the native search by string.
        String it = AppUtils.qualifiedTableName(gtfsId, this);
        return this.getStopForGtfsIdImpl(this.handle, it);
    }

    private final native NativeStop getStopForGtfsIdImpl(long nativeObj, String gtfsId);

    public final RouteCategory[] getVisibleRouteCategories() {
        return this.getVisibleRouteCategoriesImpl(this.handle);
    }

    private final native RouteCategory[] getVisibleRouteCategoriesImpl(long nativeObj);

    private final native NativeStop[] getStopsImpl(long nativeObj);

    public final NativeRoute[] getRelatedRoutes(int[] routeIds, int filter) {
        return this.getRelatedRoutesImpl(this.handle, routeIds, filter);
    }

    private final native NativeRoute[] getRelatedRoutesImpl(long nativeObj, int[] routeIds, int filter);

    public final NativeStop[] getRelatedStops(int[] stopIds) {
        return this.getRelatedStopsImpl(this.handle, stopIds);
    }

    private final native NativeStop[] getRelatedStopsImpl(long nativeObj, int[] stopIds);

    public final NativeRoute getRoute(int routeId) {
        return this.getRouteImpl(this.handle, routeId);
    }

    private final native NativeRoute getRouteImpl(long nativeObj, int routeId);

    public final NativeRoute getRouteForGtfsId(RouteId gtfsId) {
        String it = AppUtils.qualifiedTableName(gtfsId, this);
        return this.getRouteForGtfsIdImpl(this.handle, it);
    }

    private final native NativeRoute getRouteForGtfsIdImpl(long nativeObj, String gtfsId);

    /**
     * Makes one native lookup per id. The result keeps the input's order and length, and an empty
     * input returns an empty array without any native call.
     */
    public final NativeRouteLine[] getRouteLines(int[] lineIds) {
        int length = lineIds.length;
        NativeRouteLine[] lines = new NativeRouteLine[length];

        for (int index = 0; index < length; ++index) {
            lines[index] = this.getRouteLineImpl(this.handle, lineIds[index]);
        }

        return lines;
    }

    private final native NativeRouteLine getRouteLineImpl(long nativeObj, int lineId);

    private final native NativeRoute[] getVisibleRoutesImpl(long nativeObj);

    /**
     * Same per-id pattern as getRouteLines, with one native call for each route id.
     */
    public final NativeRoute[] getRoutes(int[] routeIds) {
        long nativeObj = this.handle;
        NativeRoute[] routes = new NativeRoute[routeIds.length];

        for (int index = 0; index < routeIds.length; ++index) {
            routes[index] = this.getRouteImpl(nativeObj, routeIds[index]);
        }
        return routes;
    }

    /**
     * Same per-id pattern as getRouteLines, with one native call for each stop id.
     */
    public final NativeStop[] getStopsByIds(int[] stopIds) {
        NativeStop[] stopsById = new NativeStop[stopIds.length];
        int index = 0;

        for (int length = stopIds.length; index < length; ++index) {
            stopsById[index] = this.getStopImpl(this.handle, stopIds[index]);
        }

        return stopsById;
    }

    private final native NativeStation[] getStationsImpl(long nativeObj);

    private final native Area getServiceAreaImpl(long nativeObj);

    public final boolean isLineGoesThroughStop(int lineId, int stopId) {
        return this.isLineGoesThroughStopImpl(this.handle, lineId, stopId);
    }

    private final native boolean isLineGoesThroughStopImpl(long nativeObj, int lineId, int stopId);

    public final PathFinder createPathFinder() {
        // Each call builds a fresh native finder, and this class neither caches nor shares it.
        long finder = this.constructFinderImpl(this.handle);
        return new PathFinder(finder);
    }

    private final native long constructFinderImpl(long nativeObj);

    /**
     * Returns a cached graph when one has the same isWalk and transferRadius and a close enough
     * begin time; otherwise it builds a graph and caches it. The whole lookup holds the instance
     * lock, so two concurrent callers cannot both miss and build duplicate graphs.
     */
    public final TransitGraph getTransitGraph(long beginTime, boolean isReverse, boolean isWalk, int transferRadius) {
        synchronized (this) {
            Area serviceArea = this.getServiceAreaImpl(this.handle);
            // Service areas spanning 160 km or more get a 19-hour graph, others 7 hours.
            int graphSpan = DistanceUtils.haversineDistance(serviceArea.getMinLatitude(), serviceArea.getMaxLongitude(),
                    serviceArea.getMaxLatitude(), serviceArea.getMinLongitude()) >= 160000.0 ? 68400 : 25200;
            int reuseWindow;
            // A reverse search looks backward in time, so the graph start moves back by the full
            // span and the reuse window points backward too.
            if (isReverse) {
                beginTime -= graphSpan;
                reuseWindow = -1800;
            } else {
                reuseWindow = 1800;
            }

            // A graph is reused when beginTime lies between reqBeginDayTime and reqBeginDayTime
            // plus reuseWindow. Example: a forward graph is cached at 36000; a request at 37000
            // reuses it, but a request at 38000 is past 36000+1800 and builds a new graph.
            for (Object item : this.graphs) {
                TransitGraph graph = (TransitGraph) item;
                if (graph.isWalk != isWalk || graph.transferRadius != transferRadius) {
                    continue;
                }
                long reqBeginDayTime = graph.reqBeginDayTime;
                if (beginTime >= Math.min(reqBeginDayTime, reqBeginDayTime + reuseWindow)
                        && beginTime <= Math.max(reqBeginDayTime, reqBeginDayTime + reuseWindow)) {
                    return graph;
                }
            }

            long graphHandle = this.createTransitGraphImpl(this.handle, beginTime, graphSpan, isWalk, transferRadius);
            TransitGraph graph = new TransitGraph();
            graph.transitGraphHandle = graphHandle;
            // Stores the already shifted beginTime, so later reverse requests are compared with
            // the same shifted value.
            graph.reqBeginDayTime = beginTime;
            graph.isWalk = isWalk;
            graph.transferRadius = transferRadius;
            this.graphs.add(graph);
            return graph;
        }
    }

    private final native long createTransitGraphImpl(long nativeObj, long beginTime, int graphSpan, boolean isWalk, int transferRadius);
}
