/*
 * Holds the collaborators and flags for route planning and runs a plan. planRoutes builds a
 * command list, applies it through the client's CommandProcessor, and passes the resulting
 * RouteResult to onResult on the calling thread.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class RoutePlanner {
    public final PlannerClient client;
    public final TripSource tripSource;
    public final RouteResult routeSource;
    public final boolean enableRealtime;
    public final boolean enableCache;
    public final NavigationState navigationState;
    public final MapController mapController;
    public final DateProvider dateProvider;
    public final TaskScope scope;
    public final Function1 onResult;
    public final int limit;

    /**
     * Arguments are stored unchanged: planHolder becomes navigationState, locationProvider becomes
     * mapController, routeContext becomes dateProvider, coroutineScope becomes scope,
     * onRoutesCalculated becomes onResult, and disableTrips becomes limit.
     */
    public RoutePlanner(PlannerClient client, TripSource tripSource, RouteResult routeSource, boolean enableRealtime, boolean enableCache, NavigationState planHolder, MapController locationProvider, DateProvider routeContext, TaskScope coroutineScope, Function1 onRoutesCalculated, int disableTrips) {
        this.client = client;
        this.tripSource = tripSource;
        this.routeSource = routeSource;
        this.enableRealtime = enableRealtime;
        this.enableCache = enableCache;
        this.navigationState = planHolder;
        this.mapController = locationProvider;
        this.dateProvider = routeContext;
        this.scope = coroutineScope;
        this.onResult = onRoutesCalculated;
        this.limit = disableTrips;
    }

    public final void planRoutes(List ignoredTrips) {
        CommandProcessor planner = this.client.processor;
        // Copying into a new ArrayList leaves the caller's list untouched and allows the insert
        // even when the given list cannot be modified.
        List tripList = new ArrayList(ignoredTrips);
        // The FinishComposingTextEditCommand always goes first; for example, [a, b] becomes
        // [command, a, b].
        tripList.add(0, new FinishComposingTextEditCommand());
        RouteResult routeResult = planner.apply(tripList);
        this.onResult.invoke(routeResult);
    }
}
