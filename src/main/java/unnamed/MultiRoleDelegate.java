/*
 * Routes requests and UI callbacks through one object whose untyped delegate plays a different
 * role per entry point. RequestHandler calls cast it to a Database: load maps stop and route ids
 * to native ids, queries departures, trip badges or trip plans, and wraps the rows in a response
 * along with the feeds active and inactive over the queried days. setupContent casts it to a
 * MainActivity and installs Compose content. The ActionMode callbacks cast it to a
 * RoutesListFragment and drive route multi-selection. Callers must construct each instance with
 * the delegate type that the methods they call expect.
 */
package unnamed;

import transit.model.PathStep;

import kotlin.collections.EmptySet;
import androidx.appcompat.view.ActionMode;
import kotlin.collections.EmptyList;
import transit.model.ServiceAlert;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

import kotlin.jvm.functions.Function1;

import transit.model.ids.RouteId;
import transit.model.ids.StopId;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Trace;
import android.util.LruCache;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.behavior.SwipeDismissBehavior;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.maplibre.android.log.Logger;
import kotlin.collections.IndexedValue;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.maplibre.turf.TurfMeasurement;
import org.maplibre.turf.TurfConstants;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.NativeStopTime;
import transit.impl.vegas.model.holders.StopDepartureHolder;
import transit.model.Stop;

public class MultiRoleDelegate implements RequestHandler, ActionMode.Callback {
    /**
     * Fixed by the constructor. None of the request or UI methods below reads it, so the role is
     * chosen only by which delegate was supplied.
     */
    public final byte variant;
    /**
     * Database, MainActivity, RoutesListFragment or LruCache depending on the entry point used;
     * each method casts it without checking, so a wrong type fails with ClassCastException.
     */
    public Object delegate;
    public static MultiRoleDelegate instance;

    /**
     * The boolean is not stored and the delegate stays null.
     */
    public MultiRoleDelegate(byte b1, boolean z) {
        this.variant = b1;
    }

    public MultiRoleDelegate(Object obj, byte b1) {
        this.variant = b1;
        this.delegate = obj;
    }

    /** The delegate as MobilityLayerController reads it (vehicleCache.value: variant 8's LruCache). */
    public Object getValue() {
        return this.delegate;
    }

    public MultiRoleDelegate(byte b1) {
        this.variant = b1;
        // The switch has only a default branch, so every byte yields a fresh LruCache holding up
        // to 1024 entries.
        switch (b1) {
            default:
                this.delegate = new LruCache(1024);
                break;
        }
    }

    @Override
    public boolean isCacheable(final EqualityBase request) {
        // Every request except a TripLeg may be cached, since trip-plan results depend on a search
        // run at call time.
        return request instanceof TripLeg ^ true;
    }

    @Override
    public void cancel(final EqualityBase request) {
        request.getClass();
    }
    @Override
    public boolean canHandle(final EqualityBase request) {
        // A RequestKey is accepted only when it carries fallbackData, because load builds its
        // result solely from that data.
        return request instanceof DeparturesRequest || request instanceof TimetableRequest || (request instanceof RequestKey ? (((RequestKey)request).fallbackData != null) : request instanceof TripLeg);
    }

    @Override
    public LoadResponse load(final EqualityBase request) {
        // All four request branches read through this Database.
        final Database database = (Database)this.delegate;
        final boolean isLoadRequest = request instanceof DeparturesRequest;
        final EmptyList emptyList2 = EmptyList.INSTANCE;
        if (isLoadRequest) {
            final DeparturesRequest loadResult = (DeparturesRequest)request;
            final List stops = loadResult.stopIds;
            final List routes = loadResult.routeIds;
            final TripTime timeWindow = loadResult.window;
            final ArrayList list = new ArrayList<>();
            // Stops unknown to the database are dropped silently, so an all-unknown list produces
            // an empty id array rather than an error.
            for (final StopId stopId : (Iterable<StopId>)stops) {
                final NativeStop stopForGtfsId = database.getStopForGtfsId(stopId);
                Integer nativeId;
                if (stopForGtfsId != null) {
                    nativeId = stopForGtfsId.nativeId;
                }
                else {
                    nativeId = null;
                }
                if (nativeId != null) {
                    list.add(nativeId);
                }
            }
            final int[] stopNativeIds = ListUtils2.toIntArray(list);
            // Left null when the request names no routes, which tells getDepartures not to filter
            // by route; an empty array instead would mean routes were given but none resolved.
            int[] routeNativeIds = null;
            if (routes != null) {
                final ArrayList list2 = new ArrayList<>();
                for (final RouteId routeId : (Iterable<RouteId>)routes) {
                    final NativeRoute routeForGtfsId = database.getRouteForGtfsId(routeId);
                    Integer nativeId2;
                    if (routeForGtfsId != null) {
                        nativeId2 = routeForGtfsId.nativeId;
                    }
                    else {
                        nativeId2 = null;
                    }
                    if (nativeId2 != null) {
                        list2.add(nativeId2);
                    }
                }
                routeNativeIds = ListUtils2.toIntArray(list2);
            }
            final int startTime = timeWindow.startTime;
            final int endTime = timeWindow.endTime;
            final short earlyDepartureSeconds = timeWindow.earlyDepartureSeconds;
            final int bestDepartureTime = timeWindow.bestDepartureTime;
            final byte maxDeparturesPerStop = timeWindow.maxDeparturesPerStop;
            final boolean filterFlag = loadResult.onlyDepartures;
            final RegionalMode frequencyDepartures = loadResult.regional;
            // The regional mode maps to two flags: YES sets includeFrequency, NO sets the later
            // flag, and any other value leaves both false.
            final boolean includeFrequency = frequencyDepartures == RegionalMode.YES;
            final StopDepartureHolder departures = database.getDepartures(stopNativeIds, routeNativeIds, startTime, endTime, bestDepartureTime, earlyDepartureSeconds, maxDeparturesPerStop, true, filterFlag, includeFrequency, frequencyDepartures == RegionalMode.NO, loadResult.filterDuplicateTrips);
            final LinkedHashSet set = new LinkedHashSet<>();
            // The feeds whose service calendars are checked come from the routes when routes are
            // given, otherwise from the stops. The LinkedHashSet removes repeated feed ids while
            // keeping first-seen order.
            if (routes != null) {
                for (final RouteId routeId : (List<RouteId>)routes) {
                    set.add(routeId.feedId());
                }
            }
            else {
                for (final StopId stopId : (List<StopId>)stops) {
                    set.add(stopId.feedId());
                }
            }
            final List stopTimes = ArrayUtils.toList(departures.stopTimes);
            // The window opens earlyDepartureSeconds before startTime. For example, startTime 1000
            // and early 300 give (1000 - 300) * 1000 = 700000 ms.
            final long fromMillis = (startTime - earlyDepartureSeconds) * 1000L;
            final DateKey fromDate = PathEncoder.fromEpochMillis(fromMillis);
            // endTime is added to startTime here, so it is treated as a length in seconds. Start
            // 1000 and end 3600 end the window at 4600000 ms.
            final long toMillis = (startTime + endTime) * 1000L;
            final ArrayList activeFeeds = database.getFeedsActiveOn(set, fromDate, PathEncoder.fromEpochMillis(toMillis));
            final ArrayList inactiveFeeds = database.getFeedsInactiveOn(set, PathEncoder.fromEpochMillis(fromMillis), PathEncoder.fromEpochMillis(toMillis));
            final int offset = departures.offset;
            return new DeparturesResponse(offset, stopTimes, emptyList2, emptyList2, activeFeeds, inactiveFeeds);
        }
        if (request instanceof TimetableRequest) {
            final TimetableRequest timetableRequest = (TimetableRequest)request;
            final StopId stop = timetableRequest.stop;
            final List routesToShow = timetableRequest.routes;
            final DateKey date = timetableRequest.date;
            int[] stopNativeIds;
            if (stop != null) {
                final NativeStop stopForGtfsId = database.getStopForGtfsId(stop);
                Integer nativeId;
                if (stopForGtfsId != null) {
                    nativeId = stopForGtfsId.nativeId;
                }
                else {
                    nativeId = null;
                }
                // A stop that does not resolve gives an empty id array, the same as an absent
                // stop.
                stopNativeIds = ListUtils2.toIntArray((Collection)(nativeId != null ? ListUtils.listOf(nativeId) : emptyList2));
            }
            else {
                stopNativeIds = new int[0];
            }
            final ArrayList list5 = new ArrayList<>();
            for (final RouteId routeId : (Iterable<RouteId>)routesToShow) {
                final NativeRoute routeForGtfsId = database.getRouteForGtfsId(routeId);
                Integer nativeId3;
                if (routeForGtfsId != null) {
                    nativeId3 = routeForGtfsId.nativeId;
                }
                else {
                    nativeId3 = null;
                }
                if (nativeId3 != null) {
                    list5.add(nativeId3);
                }
            }
            final int[] routeNativeIds = ListUtils2.toIntArray(list5);
            // the date is packed as yyyyMMdd; departures are queried from noon of that day
            final int packedDate = date.value;
            // Dividing the packed value by 10000 leaves the year, and the remainder mod 100 is the
            // day; noon in the system zone becomes the start epoch second. The arguments follow
            // the order of the departures call, with end 90000, best departure -1, early 90000 and
            // max per stop -1. Read as start minus early through start plus end, like the feed
            // dates above, that is noon ± 90000 s (25 h).
            final StopDepartureHolder departures2 = database.getDepartures(stopNativeIds, routeNativeIds, (int)ZonedDateTime.of(LocalDate.of(packedDate / 10000, date.getMonth(), packedDate % 100), LocalTime.of(12, 0, 0), ZoneId.systemDefault()).toEpochSecond(), 90000, -1, 90000, -1, false, timetableRequest.onlyDepartures, false, false, false);
            // Feeds here come only from the requested routes, even when a stop is given.
            final LinkedHashSet set2 = new LinkedHashSet<>();
            for (final RouteId routeId : (List<RouteId>)routesToShow) {
                set2.add(routeId.feedId());
            }
            final NativeStopTime[] stopTimes = departures2.stopTimes;
            final int length = stopTimes.length;
            int n5 = 0;
            TripNotice bookingNotice;
            // The scan stops at the first stop time that may need booking. One such row is enough
            // to attach a single generic notice, and the notice stays null when no row needs
            // booking.
            while (true) {
                if (n5 >= length) {
                    bookingNotice = null;
                    break;
                }
                if (stopTimes[n5].mayRequireBooking) {
                    bookingNotice = new TripNotice(null);
                    break;
                }
                n5++;
            }
            final List stopTimeList = ArrayUtils.toList(departures2.stopTimes);
            // Feed activity is checked for the one requested date, used as both start and end.
            final ArrayList activeFeeds = database.getFeedsActiveOn(set2, date, date);
            final ArrayList inactiveFeeds = database.getFeedsInactiveOn(set2, date, date);
            final int offset = departures2.offset;
            return new TimetableResponse(stopTimeList, emptyList2, emptyList2, bookingNotice, activeFeeds, inactiveFeeds, offset);
        }
        if (request instanceof RequestKey) {
            final RequestKey requestKey = (RequestKey)request;
            final Listener fallbackData = requestKey.fallbackData;
            if (fallbackData != null) {
                final PathStop path = fallbackData.trip;
                // One badge array per path step, sized by stopCount() and filled in iteration
                // order.
                final ColoredNamedParcelable[][] array2 = new ColoredNamedParcelable[path.stopCount()][];
                final Iterator iterator10 = ((Iterable)path.getStops()).iterator();
                int n6 = 0;
                while (iterator10.hasNext()) {
                    final int next = n6 + 1;
                    final PathStep routePoint = (PathStep)iterator10.next();
                    ColoredNamedParcelable[] array3;
                    // Badges are limited to the request's own route. Steps with no stop get an
                    // empty array, so every index holds a non-null value.
                    if (routePoint.getStop() != null) {
                        final Stop routeStop = routePoint.getStop();
                        routeStop.getClass();
                        array3 = database.getRouteBadgesForStops(routeStop, ListUtils.listOf(requestKey.routeId));
                    }
                    else {
                        array3 = new ColoredNamedParcelable[0];
                    }
                    array2[n6] = array3;
                    n6 = next;
                }
                final PathStop trip = fallbackData.trip;
                // Checks that every slot was filled before the array is handed to the response.
                ArrayUtils.requireNoNulls(array2);
                final ColoredNamedParcelable[][] badges = array2;
                final ServiceAlert[] alerts = new ServiceAlert[0];
                final int offset = fallbackData.offset;
                return new ParagraphLayoutState(trip, badges, alerts, offset, null, emptyList2, null, null, 0, -1.0f);
            }
            // Reached only when a caller skipped canHandle, which rejects a RequestKey without
            // fallbackData.
            Assertions2.reportError("request.fallbackData is null in LocalTransitApi.processTripDetailsRequest");
            return null;
        }
        if (request instanceof TripLeg) {
            final TripLeg tripLeg = (TripLeg)request;
            final PlanResultCollector collector = new PlanResultCollector();
            // The planner writes into the collector, so configure must run before search, and the
            // collector is read only after search returns.
            final TripPlanner planner = new TripPlanner(database, collector);
            final TravelMode travelMode = tripLeg.travelMode;
            final int modes = travelMode.modes;
            final float speed = travelMode.speed;
            final int limit = travelMode.limit;
            planner.configure(modes, speed, travelMode.preference, limit);
            planner.search(tripLeg.departureTime, false, tripLeg.origin, tripLeg.destination, tripLeg.transferCount, 2);
            final Integer status = collector.status;
            // A null status or a collector still marked in progress means the search produced no
            // final result, so nothing is returned.
            if (status == null || collector.inProgress) {
                Assertions2.report("getResults was called but the last search has not finished yet");
                return null;
            }
            final ArrayList results = collector.results;
            results.getClass();
            final int intValue = status;
            // Status 20 and 10–17 pass through unchanged, and any other code collapses to 0. For
            // example, 13 stays 13 while 18 becomes 0.
            int lastItemType = 20;
            if (intValue != 20) {
                switch (intValue) {
                    default: {
                        lastItemType = 0;
                        break;
                    }
                    case 17: {
                        lastItemType = 17;
                        break;
                    }
                    case 16: {
                        lastItemType = 16;
                        break;
                    }
                    case 15: {
                        lastItemType = 15;
                        break;
                    }
                    case 14: {
                        lastItemType = 14;
                        break;
                    }
                    case 13: {
                        lastItemType = 13;
                        break;
                    }
                    case 12: {
                        lastItemType = 12;
                        break;
                    }
                    case 11: {
                        lastItemType = 11;
                        break;
                    }
                    case 10: {
                        lastItemType = 10;
                        break;
                    }
                }
            }
            return new IndexedItems(lastItemType, results);
        }
        Assertions2.reportError(StringJoin.concat("Request ", request.getClass().getSimpleName(), " cannot be processed by this API"));
        return null;
    }

    public void setupContent(final int index, final String argument, final boolean firstOption, final boolean secondOption) {
        // This path needs the delegate to be a MainActivity.
        final MainActivity activity = (MainActivity)this.delegate;
        final View rootView = activity.getLayoutInflater().inflate(R.layout.route_selection_screen, null, false);
        // The inflated root itself must be the ComposeView: it is cast directly and used both as
        // the binding root and as the content view.
        if (rootView != null) {
            final ComposeView composeView = (ComposeView)rootView;
            final MainViewBinding binding = new MainViewBinding(composeView, composeView);
            // The view becomes the activity content before Compose content is set on it. This
            // delegate is passed into MainContent as a callback target.
            activity.setContentView(composeView);
            final MainContent content = new MainContent(index, firstOption, this, secondOption, binding, argument);
            composeView.setContent((Function2) new ComposableLambdaImpl(-910573670, true, content));
            return;
        }
        // Reports the missing root and leaves the activity content unchanged.
        Assertions2.missingView("rootView");
    }

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        // Prefers the hosting activity's inflater and falls back to the action mode's own when the
        // fragment is detached.
        final Activity activity = ((RoutesListFragment)this.delegate).getActivity();
        MenuInflater menuInflater;
        if (activity == null || (menuInflater = activity.getMenuInflater()) == null) {
            menuInflater = actionMode.getMenuInflater();
        }
        menuInflater.inflate(R.menu.menu_route_selection, menu);
        final MenuItem item = menu.findItem(R.id.action_selection_show_on_map);
        // The map action is hidden and disabled on platforms without map support.
        // onActionItemClicked checks this again before navigating.
        if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
            item.setEnabled(false);
            item.setVisible(false);
        }
        // Returning true lets the action mode start.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode actionMode, final Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode actionMode, final MenuItem obj) {
        obj.getClass();
        final Analytics2 analytics = Analytics2.INSTANCE;
        final RoutesListFragment fragment = (RoutesListFragment)this.delegate;
        Context context = fragment.getContext();
        // A detached fragment has no context, so the application context is used for analytics
        // logging.
        if (context == null) {
            final App app = App.instance;
            context = AdEventFactory.getApp().getApplicationContext();
            context.getClass();
        }
        analytics.logMenuItem(context, obj);
        final RoutesListViewModel d0 = fragment.viewModel;
        // Without a view model there is no selection to act on, and the click is not consumed.
        if (d0 == null) {
            return false;
        }
        final RoutesListArgs routeArgs = d0.routeArgs;
        final Iterable iterable = (Iterable)d0.getSelectedRoutes();
        final ArrayList list = new ArrayList<>();
        // Selected ids that no longer match a known route are skipped, so the counts below are of
        // resolvable routes only.
        for (final RouteId routeId : (Iterable<RouteId>)iterable) {
            final RouteInfo routeById = d0.findRouteById(routeId);
            if (routeById != null) {
                list.add(routeById);
            }
        }
        // Empty and oversized selections show a toast and leave the action mode open. The upper
        // limit is 12 routes, so 13 selected routes are rejected.
        if (list.isEmpty()) {
            Toast.makeText(fragment.requireContext(), R.string.route_selection_empty, 0).show();
            return false;
        }
        if (list.size() > 12) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.route_selection_limit_format, Integer.valueOf(12)), 0).show();
            return false;
        }
        final int itemId = obj.getItemId();
        // Passes the selected routes' native ids along with the view model's own native id list.
        // The trailing constant is forwarded unchanged.
        if (itemId == R.id.action_show_timetables) {
            final RouteInfo[] a = (RouteInfo[])list.toArray(new RouteInfo[0]);
            final int[] array = new int[a.length];
            for (int length = a.length, i = 0; i < length; ++i) {
                array[i] = a[i].getNativeId();
            }
            final String feedId = routeArgs.regionId;
            final int[] nativeIds = d0.getNativeIds();
            feedId.getClass();
            MainActivity.switchToView(fragment.requireActivity(), new RouteArgs(feedId, array, nativeIds, null, null, null, 248), null, false);
            return true;
        }
        if (itemId == R.id.action_selection_show_on_map) {
            // When maps are unsupported the click is consumed without navigating.
            if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                return true;
            }
            final RouteInfo[] a2 = (RouteInfo[])list.toArray(new RouteInfo[0]);
            final int[] array2 = new int[a2.length];
            for (int length2 = a2.length, j = 0; j < length2; ++j) {
                array2[j] = a2[j].getNativeId();
            }
            final String feedId = routeArgs.regionId;
            feedId.getClass();
            MainActivity.switchToView(fragment.requireActivity(), new MapRequest(feedId, "routes", null, array2, null, null, null, null, null, null, null, null, 4084), null, false);
            return true;
        }
        // Unknown menu items are not consumed.
        return false;
    }

    @Override
    public void onDestroyActionMode(final ActionMode actionMode) {
        final RoutesListFragment fragment = (RoutesListFragment)this.delegate;
        // The fragment's reference is cleared first so it no longer sees an active mode.
        fragment.actionMode = null;
        // The selection is emptied unless the fragment asked to keep it, such as across a mode
        // restart.
        if (!fragment.retainSelection) {
            final RoutesListViewModel viewModel = fragment.viewModel;
            if (viewModel != null) {
                final EmptySet empty = EmptySet.INSTANCE;
                viewModel.selectedRoutes.setValue(empty);
            }
        }
    }

}
