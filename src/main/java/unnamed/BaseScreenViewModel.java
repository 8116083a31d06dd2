/*
 * Screen-level view model that wires up a session store, a route cache holder and a flag set at
 * construction, and checks route progress for arrival at a location filter's target. The
 * constructor builds a PlaceMenuHelper from the inherited context and hands it to the
 * SessionStore, together with a typed holder bound to this view model. onCleared later reaches
 * through the store's helper to cancel its pending request and empty its items. The observers and
 * task queues declared as fields come from field initializers, which Java runs before the
 * constructor body, so they already exist when the body starts.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BaseScreenViewModel extends AppViewModel {

    public BaseScreenViewModel(Application app) {
        super(app);
        // The holder gets this instance before construction has finished, and it is used only to
        // build the SessionStore below.
        TypedHolder typedHolder = new TypedHolder(this, (byte) 6);
        this.routeSource = new CacheHolder((byte) 28, false);
        // Throws NullPointerException if the inherited context is null, before any helper or store
        // is created.
        Context context = Objects.requireNonNull(this.context);
        PlaceMenuHelper helper = new PlaceMenuHelper(context);
        context.getApplicationContext();
        // These tables are built but not used.
        HashMap modeFlags = new HashMap<>();
        modeFlags.put(5, Boolean.TRUE);
        modeFlags.put(4, Boolean.TRUE);
        modeFlags.put(3, Boolean.TRUE);
        modeFlags.put(2, Boolean.FALSE);
        modeFlags.put(1, Boolean.FALSE);
        modeFlags.put(0, Boolean.FALSE);
        HashMap typeFlags = new HashMap<>();
        typeFlags.put(7, Boolean.FALSE);
        typeFlags.put(1, Boolean.FALSE);
        typeFlags.put(4, Boolean.FALSE);
        typeFlags.put(2, Boolean.FALSE);
        typeFlags.put(11, Boolean.FALSE);
        typeFlags.put(0, Boolean.FALSE);
        typeFlags.put(5, Boolean.TRUE);
        typeFlags.put(6, Boolean.TRUE);
        typeFlags.put(8, Boolean.TRUE);
        typeFlags.put(10, Boolean.TRUE);
        typeFlags.put(9, Boolean.TRUE);
        typeFlags.put(3, Boolean.TRUE);
        typeFlags.put(14, Boolean.TRUE);
        typeFlags.put(12, Boolean.TRUE);
        typeFlags.put(15, Boolean.TRUE);
        typeFlags.put(13, Boolean.TRUE);
        // Like routeSource and flags, sessionStore is final and is assigned exactly once, here.
        this.sessionStore = new SessionStore(helper, typedHolder);
        this.flags = new FlagSet((byte) 26);
    }

    @Override
    public final void onCleared() {
        SessionStore sessionStore = this.sessionStore;
        if (sessionStore != null) {
            PlaceMenuHelper helper = sessionStore.helper;
            // Cancel the request still in flight, then drop the cached items.
            RequestHandle request = (RequestHandle) helper.pendingRequest;
            if (request != null) {
                ((CallProvider) request.source).call().cancel();
            }
            ((ArrayList) helper.items).clear();
        }
    }

    /**
     * Decides whether the route has reached the target of a location filter. It returns at once
     * unless both a filter and a popup are present, and only a LocationChangeFilter can produce a
     * match.
     */
    public final void handleArrival(UaRouteProgress uaRouteProgress, RouteFilter routeFilter) {
        if (routeFilter != null && this.popup != null) {
            this.colorMapper.getClass();
            boolean atTarget = false;
            LocationChangeFilter locationFilter = routeFilter instanceof LocationChangeFilter ? (LocationChangeFilter) routeFilter : null;
            if (locationFilter != null) {
                Position leg = uaRouteProgress.route().nextPosition();
                StepManeuver stepManeuver;
                ComponentType componentType;
                boolean arriving;
                // The next position's maneuver is checked first. A null position, maneuver or
                // component counts as not arriving, and the current position is then tried. If
                // StringSearch.contains reports "arrive" for the next maneuver's type, the search
                // stops here.
                if (leg != null && (stepManeuver = leg.maneuver) != null && (componentType = stepManeuver.component) != null) {
                    arriving = StringSearch.contains(componentType.type, "arrive", false);
                } else {
                    arriving = false;
                }
                if (!arriving) {
                    ComponentType componentType2 = uaRouteProgress.route().currentPosition().maneuver.component;
                    arriving = componentType2 != null && StringSearch.contains(componentType2.type, "arrive", false);
                }
                if (arriving) {
                    Position current = uaRouteProgress.route().currentPosition();
                    GeoPoint target = locationFilter.target;
                    List list = current.waypoints;
                    // A null waypoint list is treated as empty, so no match is possible.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    if (!((Collection) list).isEmpty() && target != null) {
                        // Only the last waypoint of the current position is compared with the
                        // filter's target: with waypoints A, B, C and target C, atTarget becomes
                        // true.
                        atTarget = target.equals((GeoPoint) list.get(list.size() - 1));
                    }
                }
            }
            if (atTarget) {
                Object content = this.popup.content;
            }
        }
    }

    public Navigator navigator;

    public Popup popup;

    public RouteRequest routeRequest;

    public UaRouteProgress routeProgress;

    public RouteFilter routeFilter;

    public String tripSource;

    public ZoneSource zoneSource;

    public ListenerSet listener;

    public boolean isActive;

    public boolean isLoading;

    public final TaskQueue pendingTasksA = new TaskQueue();

    public final TaskQueue pendingTasksB = new TaskQueue();

    public final TaskQueue pendingTasksC = new TaskQueue();

    public final TaskQueue pendingTasksD = new TaskQueue();

    public final TaskQueue pendingTasksE = new TaskQueue();

    public final TaskQueue pendingTasksF = new TaskQueue();

    public final TaskQueue pendingTasksG = new TaskQueue();

    public final TaskQueue pendingTasksH = new TaskQueue();

    public final ConfigKey colorMapper = new ConfigKey((byte) 12);

    /**
     * Receives this view model during field initialization, before the constructor body has run.
     */
    public final StateObserver valueMapper = new StateObserver(this);

    public final DataObserver eventBus = new DataObserver(this);

    public final CacheObserver dispatcher = new CacheObserver(this);

    public final ValueMapper state = new ValueMapper((byte) 22);

    public final CacheHolder routeSource;

    public final SessionStore sessionStore;

    public final FlagSet flags;
}
