/*
 * Shows nearby transit stations, each with its upcoming departures grouped by route, in a
 * swipe-to-refresh list. UpdateHandler runs on the StationsUpdater thread: it checks the current
 * location, searches stations within a widening radius and posts the list to mUiHandler. Messages
 * from mUiHandler come back to handleMessage, which swaps the loading view and the adapter rows
 * and, while resumed, schedules the next search one second later. getStationState hands out a
 * cached StationLoadState per station and starts a departure request once its data is over 15
 * seconds old. The loader callbacks fill that state and post a row redraw.
 */
package hu.torsalor.menetrend.ui.main.nearby;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import actions.RebindAction;

import adapter.ItemAdapter;
import adapter.ItemObserver;

import base.BaseFragment;

import binders.DummyItemBinder;
import binders.HeaderBinder;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.BinderCallbacks;
import callbacks.ItemCallbacks;

import checks.LocationChecker;

import com.bumptech.glide.manager.e_2;

import config.ConfigManager;

import diff.DiffHelper;

import geo.CurrentLocation;
import geo.LocationSource;
import geo.Point;

import grants.PermissionCallback;

import grouping.DepartureGroup;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.transit.TransitStops;
import hu.torsalor.menetrend.ui.common.recycler.binders.StationsItemBinder;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.MainComponents;
import hu.torsalor.menetrend.ui.main.MainState;

import items.DummyItem;
import items.ItemGroup;
import items.ItemList;
import items.ItemSection;

import java.lang.ref.WeakReference;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import loading.DepartureLoader;
import loading.StationStateProvider;
import loading.TimeWindow;

import locating.LocationCallbacks;

import messaging.MessageDispatcher;

import model.Departure;
import model.Station;

import permissions.LocationPermissions;

import providers.LocationProvider;

import requests.RequestKey;
import requests.StationRequest;

import responses.DataResponse;
import responses.StationResponse;

import routes.RouteDepartures;

import screen.Insets;
import screen.TitleUpdater;

import settings.SettingsChecker;

import state.StateSaver;

import stations.DevelopmentNoticeBinder;
import stations.StationLoadState;
import stations.StationRowAction;
import stations.StationsListener;

import tabs.Tabbable;

import tracking.Tracker;

import views.RecyclerViews;

/**
 * Serves as its own loader, location, settings and row-binder callback, so every callback reads
 * and writes the shared maps and handlers below.
 */
public class StationsFragment extends BaseFragment implements BinderCallbacks, Tabbable,
        LocationCallbacks, StationsItemBinder.Host, SwipeRefreshLayout.OnRefreshListener,
        MessageDispatcher.Callback, StationStateProvider, SettingsChecker, ItemCallbacks,
        LocationChecker.Listener, StationsListener {
    public static final int INITIAL_STATE = 0;

    /**
     * Codes 1 and 3 to 6 go through mUiHandler, and code 2 goes through mUpdaterHandler. 1 carries
     * a station list, 2 triggers a location check, 3 and 6 carry a StationLoadState whose row must
     * be redrawn, 4 drives the periodic row redraw and 5 stops the refresh spinner.
     */
    private static final int MSG_LOCATION_UPDATE = 1;
    private static final int MSG_LOCATION_MARK = 2;
    private static final int MSG_LOCATION_HINT_SHOW = 3;
    private static final int MSG_LOCATION_HINT_HIDE = 4;
    private static final int MSG_DISMISS_SWIPE_REFRESH = 5;
    private static final int MSG_DATA_RELOADED = 6;

    public StationsAdapter mAdapter;

    public final LocationPermissions mPermissionHelper = new LocationPermissions();
    public LocationSource mLocationSource;
    public LocationChecker mStationsController;

    public MessageDispatcher mUiHandler;
    public UpdateHandler mUpdaterHandler;
    public HandlerThread mUpdaterThread;

    public DepartureLoader mStopRequester;
    public CurrentLocation mCurrentLocation;
    /**
     * Location where the last station search ran. The updater thread compares the current location
     * against it and writes it; onCreateView resets it to 0,0.
     */
    public final Point mCurrentPoint = new Point();
    /**
     * Stations in the order the adapter's stationList received them; updateLoadingItem relies on
     * that order to turn a station into a row index.
     */
    public List<Station> mStations = new ArrayList<>();
    /**
     * One state per station, created on first request and kept across searches, so departures
     * survive a station leaving and re-entering the list.
     */
    public final HashMap<Station, StationLoadState> mStationStates = new HashMap<>();
    /**
     * In-flight requests mapped to the state they fill; an entry is added before load and removed
     * by whichever loader callback finishes it.
     */
    public final HashMap<RequestKey, StationLoadState> mRequestStates = new HashMap<>();
    /**
     * True only while c1 cancels requests, so the callbacks do not remove entries from
     * mRequestStates while its key set is being iterated.
     */
    public boolean mClearingRequests;
    /**
     * Gates the search loop: a station list arriving after i1 does not schedule another mark.
     */
    private boolean mResumed;

    public MainState.Ready mMainState;

    @BindView LoadingView loadingView;
    @BindView RecyclerView recyclerView;
    @BindView SwipeRefreshLayout refreshLayout;

    public StationsFragment() {
        B1();
    }

    @Override
    public final void checkLocationSettings() {
        mStationsController.checkSettings(u1());
    }

    @Override
    public final void openLocationSettings() {
        final x_2 activity = u1();
        LocationChecker.openSettings(activity);
    }

    @Override
    public final void onStationsLoaded(RequestKey requestKey, StationResponse result) {
        final StationRequest request = (StationRequest) requestKey;
        final DataResponse response = (DataResponse) result;
        final StationLoadState state = mRequestStates.get(request);
        final List<DepartureGroup> groups = new ArrayList<>();
        // group the departures by route and headsign
        for (Departure departure : (Iterable<Departure>) response.departures) {
            DepartureGroup group = null;
            for (DepartureGroup g : groups) {
                if (departure.getRouteId() != g.getRouteId()) {
                    continue;
                }
                final String headsign = departure.getHeadsign();
                final String groupHeadsign = g.getHeadsign();
                if (headsign == null ? groupHeadsign == null : headsign.equals(groupHeadsign)) {
                    group = g;
                    break;
                }
            }
            if (group == null) {
                group = new RouteDepartures(departure.getRoute(), departure.getRouteId(), departure.getHeadsign());
                groups.add(group);
            }
            group.getDepartures().add(departure);
        }
        // The groups replace the state's previous list whole, and updatedAt restarts the 15 s
        // staleness clock checked in getStationState.
        state.routeGroups = groups;
        state.updatedAt = System.currentTimeMillis();
        state.active = true;
        state.failed = false;
        // Redraw of the station's row is posted rather than done here.
        mUiHandler.obtainMessage(MSG_LOCATION_HINT_SHOW, state).sendToTarget();
        // While c1 is iterating, the map is cleared as a whole afterwards instead.
        if (!mClearingRequests) {
            mRequestStates.remove(request);
        }
    }

    @Override
    public final void onStationError(RequestKey requestKey, int errorType) {
        final StationRequest request = (StationRequest) requestKey;
        final StationLoadState state = mRequestStates.get(request);
        state.updatedAt = System.currentTimeMillis();
        state.active = true;
        state.failed = true;
        mUiHandler.obtainMessage(MSG_LOCATION_HINT_SHOW, state).sendToTarget();
        if (!mClearingRequests) {
            mRequestStates.remove(request);
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void onRequestFailed(RequestKey requestKey) {
        final StationRequest request = (StationRequest) requestKey;
        @SuppressWarnings("SuspiciousMethodCalls")
        final StationLoadState state = mRequestStates.get(request);
        state.active = false;
        mUiHandler.obtainMessage(MSG_DATA_RELOADED, state).sendToTarget();
        if (!mClearingRequests) {
            mRequestStates.remove(request);
        }
    }

    /**
     * Returns the cached state and, when its data is stale, also starts a request that fills it
     * later, so callers get the current content at once.
     */
    public final StationLoadState getStationState(Station station) {
        StationLoadState state = mStationStates.get(station);
        if (state == null) {
            // A new state has updatedAt 0, which is always older than 15 s, so the first call
            // requests immediately.
            state = new StationLoadState();
            state.station = station;
            state.active = false;
            state.failed = false;
            state.updatedAt = 0L;
            state.routeGroups = new ArrayList<>();
            mStationStates.put(station, state);
        }
        // Stale means older than 15 s. For example, with data stamped at 100000 ms and now 120000
        // ms, 100000 < 105000, so a request goes out. At 110000 ms it would not.
        if (state.updatedAt < System.currentTimeMillis() - 15000L) {
            state.active = true;
            final Station target = state.station;
            // The window starts at the current time in whole seconds.
            final TimeWindow timeWindow = new TimeWindow((int) (System.currentTimeMillis() / 1000L), 3600, 30, 120, 1, true);
            // Realtime data is asked for only when the region's config enables the realtime
            // feature.
            final StationRequest.Realtime realtime =
                    ConfigManager.INSTANCE.getConfig().getRegion(mMainState.region).features.realtime
                            ? StationRequest.Realtime.YES : StationRequest.Realtime.NO;
            final StationRequest request = new StationRequest(target.getStopIds(), null, timeWindow, realtime, true);
            // Registered before load so that a callback arriving from load finds its state.
            mRequestStates.put(request, state);
            mStopRequester.load(request, this, null);
        }
        return state;
    }

    /**
     * Notifies a change with the loading payload for every position whose station equals the
     * state's station. This relies on mStations and the adapter's stationList holding the same
     * order.
     */
    public final void updateLoadingItem(StationLoadState stationState) {
        for (int i = 0; i < mStations.size(); i++) {
            if (mStations.get(i).equals(stationState.station)) {
                final ItemList<Station> stations = mAdapter.stationList;
                // These checks throw InvalidParameterException if the adapter list is shorter than
                // mStations at the matched index.
                if (i < 0 || i >= stations.size()) {
                    throw new InvalidParameterException("fromPosition should be in range: [0, " + stations.size()
                            + "], but " + i + " was given");
                }
                if (i + 1 > stations.size()) {
                    throw new InvalidParameterException("itemCount should be in range: [0, "
                            + (stations.size() - i) + "], but 1 was given");
                }
                final ItemObserver observer = stations.observer;
                if (observer != null) {
                    observer.onItemRangeChanged(stations, i, 1, "PAYLOAD_UPDATE_LOADING");
                }
            }
        }
    }

    /**
     * Stops the spinner 1 s later and restarts the periodic row redraw at once. Removing each
     * message first leaves only one pending.
     */
    public final void scheduleRefresh() {
        mUiHandler.removeMessages(MSG_DISMISS_SWIPE_REFRESH);
        mUiHandler.sendEmptyMessageDelayed(MSG_DISMISS_SWIPE_REFRESH, 1000L);
        // mark already loaded departures as outdated so they get requested again
        for (StationLoadState state : mStationStates.values()) {
            // Loaded states are backdated 60 s, past the 15 s threshold, so their next
            // getStationState requests again. States still at 0 are already stale.
            if (state.updatedAt != 0L) {
                state.updatedAt = System.currentTimeMillis() - 60000L;
            }
        }
        mUiHandler.removeMessages(MSG_LOCATION_HINT_HIDE);
        mUiHandler.sendEmptyMessage(MSG_LOCATION_HINT_HIDE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOCATION_UPDATE:
                //noinspection unchecked
                final List<Station> stations = (List<Station>) msg.obj;

                // Empty result has three cases. Without the location check passing, it shows a
                // permission prompt or a location-not-yet-available message. Otherwise no stops
                // were found.
                if (stations.size() == 0) {
                    if (!e_2.q(mCurrentLocation)) {
                        if (!LocationPermissions.hasPermission()) {
                            loadingView.showPermissionRequired();
                        } else {
                            loadingView.showMessage(R.string.location_not_yet_available);
                        }
                    } else {
                        loadingView.showMessage(R.string.stops_no_results);
                    }
                } else {
                    // Non-empty result shows the content views registered in onCreateView and
                    // hides the loading view.
                    final View[] views = loadingView.contentViews;
                    if (views != null) {
                        for (View view : views) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    loadingView.setVisibility(View.GONE);
                }

                mStations = stations;
                // The adapter gets its own copy, diffed against its current rows with diffHelper.
                mAdapter.stationList.setItems(new ArrayList<>(stations), mAdapter.diffHelper, true);

                // While resumed, every search result, empty ones included, schedules the next mark
                // 1 s later. This keeps the station search loop running. Removing first leaves at
                // most one pending mark.
                if (mResumed) {
                    mUpdaterHandler.removeMessages(MSG_LOCATION_MARK);
                    mUpdaterHandler.sendEmptyMessageDelayed(MSG_LOCATION_MARK, 1000L);
                }
                break;
            case MSG_LOCATION_HINT_SHOW:
                updateLoadingItem((StationLoadState) msg.obj);
                break;
            case MSG_LOCATION_HINT_HIDE:
                // refresh the visible rows periodically
                RecyclerViews.forEachViewHolder(recyclerView, new StationRowAction(0));
                mUiHandler.sendEmptyMessageDelayed(MSG_LOCATION_HINT_HIDE, 5000L);
                break;
            case MSG_DISMISS_SWIPE_REFRESH:
                refreshLayout.setRefreshing(false);
                break;
            case MSG_DATA_RELOADED:
                // Request gave no result. The row is redrawn so it can show the state, now
                // inactive.
                final StationLoadState state = (StationLoadState) msg.obj;
                updateLoadingItem(state);
                break;
        }
    }

    @Override
    public final void requestLocationPermission() {
        final PermissionCallback callback = new PermissionCallback(this);
        LocationPermissions.request(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout holds the loading view, refresh layout and recycler ids that
        // StationsFragment_ViewBinding looks up.
        final View view = inflater.inflate(R.layout.fragment_stations, container, false);

        // Requires the host to be MainActivity, because its insets pad the whole view.
        final Insets inset = ((MainActivity) D0()).insets;
        view.setPadding(inset.left, inset.top, inset.right, inset.bottom);

        ButterKnife.a(view, this);

        loadingView.setOnRetryClickListener(this);
        // the refresh layout holds the list, so it is the content the loading view switches with
        loadingView.contentViews = new View[]{refreshLayout};
        loadingView.showLoading();

        refreshLayout.setColorSchemeResources(
                R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        refreshLayout.setOnRefreshListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        @SuppressWarnings({"UnnecessaryLocalVariable", "CodeBlock2Expr"})
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        mAdapter = new StationsAdapter();
        recyclerView.setAdapter(mAdapter);

        // Resets the last search point, so the updater measures the next distance from the origin.
        mCurrentPoint.set(0.0, 0.0);

        // Shows the development banner until that preference is set.
        if (App.getInstance().preferences.getBoolean("nearby_development_notice_1_hidden", false)) {
            mAdapter.noticeSection.clear();
        } else {
            ItemSection.setSingleItem(mAdapter.noticeSection, "under-development-banner");
        }

        mAdapter.statusSection.clear();

        // Relies on mMainState, which Y0 assigns.
        mStopRequester = RegionServices.Companion.forRegion(mMainState.region).departureLoader;
        return view;
    }

    @Override
    public final void l1() {
        i0 = true;
        mResumed = true;

        new TitleUpdater(this).setTitle(J0(R.string.nearby_stations));

        LocationProvider.getLocationManager().addListener(this);
        LocationProvider.getSourceManager().addListener(this);

        mUpdaterHandler.removeMessages(MSG_LOCATION_MARK);
        mUpdaterHandler.sendEmptyMessage(MSG_LOCATION_MARK);

        mUiHandler.removeMessages(MSG_LOCATION_HINT_HIDE);
        mUiHandler.sendEmptyMessage(MSG_LOCATION_HINT_HIDE);

        mStationsController.update();
    }

    @Override
    public final void i1() {
        i0 = true;
        mResumed = false;

        LocationProvider.getLocationManager().removeListener(this);
        LocationProvider.getSourceManager().removeListener(this);

        refreshLayout.setRefreshing(false);

        for (StationLoadState state : mStationStates.values()) {
            state.active = false;
        }

        mUpdaterHandler.removeMessages(MSG_LOCATION_MARK);
        mUiHandler.removeMessages(MSG_LOCATION_HINT_HIDE);
        mUiHandler.removeMessages(MSG_DISMISS_SWIPE_REFRESH);
    }

    @Override
    public final void m1(Bundle outState) {
        StateSaver.save(this, outState);
    }

    @Override
    public final void c1() {
        super.c1();
        mUiHandler.removeMessages(MSG_LOCATION_UPDATE);
        mClearingRequests = true;
        for (RequestKey request : mRequestStates.keySet()) {
            mStopRequester.cancel(request);
        }
        mClearingRequests = false;
        mRequestStates.clear();
    }

    @Override
    public final void onRefresh() {
        Tracker.INSTANCE.logRefresh();
        mAdapter.statusSection.clear();
        scheduleRefresh();
    }

    @Override
    public final void scrollToTop() {
        recyclerView.scrollToPosition(0);
        if (!recyclerView.getItemAnimator().j()) {
            RecyclerViews.forEachViewHolder(recyclerView, new RebindAction());
        }
    }

    @Override
    public final void onItemsInvalidated() {
        if (!recyclerView.getItemAnimator().j()) {
            RecyclerViews.forEachViewHolder(recyclerView, new RebindAction());
        }
    }

    @Override
    public final void onRetryClick() {
        scheduleRefresh();
    }

    @Override
    public final void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);

        final MainState.Ready mainState = mMainState = (MainState.Ready) MainComponents.get(v1());

        mStationsController = new LocationChecker(mainState.region, this);
        mCurrentLocation = LocationProvider.getLocationManager().getCurrentLocation();
        mLocationSource = LocationProvider.getSourceManager().getSource();

        mUiHandler = new MessageDispatcher(this);

        // Location marks run on this thread's looper, off the thread that handles mUiHandler.
        mUpdaterThread = new HandlerThread("StationsUpdater");
        mUpdaterThread.start();
        mUpdaterHandler = new UpdateHandler(this, mUpdaterThread.getLooper());
    }

    @Override
    public final void b1() {
        i0 = true;
        // After quit, messages sent to mUpdaterHandler are no longer processed.
        mUpdaterThread.quit();
    }

    @Override
    public final void onDataChanged() {
        if (k0 == null) {
            return;
        }

        mAdapter.statusSection.clear();
        scheduleRefresh();

        final ItemList<Station> stations = mAdapter.stationList;
        final ItemObserver observer = stations.observer;
        if (observer != null) {
            final List<?> items = stations.items;
            observer.onItemRangeChanged(stations, 0, items != null ? items.size() : 0, null);
        }
    }

    @Override
    public final boolean h1(MenuItem item) {
        return false;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_stations, menu);
    }

    /**
     * Holds the fragment weakly, so queued messages do not keep it reachable. It drops a message
     * once the fragment is gone.
     */
    public static final class UpdateHandler extends Handler {
        public final WeakReference<StationsFragment> fragmentRef;

        public UpdateHandler(StationsFragment fragment, Looper looper) {
            super(looper);
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            StationsFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            switch (msg.what) {
                case MSG_LOCATION_MARK:
                    // Without a location it posts an empty list, which shows the matching message
                    // and, while resumed, schedules the next mark.
                    if (!e_2.q(fragment.mCurrentLocation)) {
                        final List<Station> stations = Collections.emptyList();
                        fragment.mUiHandler.obtainMessage(MSG_LOCATION_UPDATE, stations).sendToTarget();
                        break;
                    }

                    final double distance = e_2.n(fragment.mCurrentLocation, fragment.mCurrentPoint);
                    // search again only after the location moved at least 15 units from the last search
                    if (distance < 15.0) {
                        fragment.mUpdaterHandler.removeMessages(MSG_LOCATION_MARK);
                        fragment.mUpdaterHandler.sendEmptyMessageDelayed(MSG_LOCATION_MARK, 1000L);
                        break;
                    }

                    // Recorded before searching, so the next distance is measured from this search
                    // point.
                    fragment.mCurrentPoint.set(fragment.mCurrentLocation.x, fragment.mCurrentLocation.y);

                    // widen the search radius when too few stations are found
                    List<Station> stations = TransitStops.forRegion(fragment.mMainState.region)
                            .findStationsNear(LocationProvider.getLocationManager().getCurrentLocation(), 1000.0);
                    // Radius steps are 1000, then 1750, then 3000. For example, 2 stations at 1000
                    // lead to 4 at 1750, and since 4 is not below 3 the search stops there.
                    if (stations.size() < 5) {
                        stations = TransitStops.forRegion(fragment.mMainState.region)
                                .findStationsNear(LocationProvider.getLocationManager().getCurrentLocation(), 1750.0);
                    }
                    if (stations.size() < 3) {
                        stations = TransitStops.forRegion(fragment.mMainState.region)
                                .findStationsNear(LocationProvider.getLocationManager().getCurrentLocation(), 3000.0);
                    }
                    fragment.mUiHandler.obtainMessage(MSG_LOCATION_UPDATE, stations).sendToTarget();
                    break;
            }
        }
    }

    /**
     * The root shows, in order, one dummy item, the notice banner, the status section and the
     * station rows. Each kind has its own binder.
     */
    public final class StationsAdapter extends ItemAdapter<ItemGroup<Object>> {
        public final DiffHelper diffHelper;
        public final ItemSection<Object> noticeSection;
        public final ItemSection<Object> statusSection;
        public final ItemList<Station> stationList;

        public StationsAdapter() {
            diffHelper = new DiffHelper();
            noticeSection = new ItemSection<>();
            statusSection = new ItemSection<>();
            stationList = new ItemList<>();

            final ItemGroup<Object> group = new ItemGroup<>();
            group.add(new DummyItem<>("dummy-item-cookie"));
            group.add(noticeSection);
            group.add(statusSection);
            group.add(stationList);
            setRoot(group);

            addBinder(new DummyItemBinder());
            addBinder(new DevelopmentNoticeBinder(StationsFragment.this));
            addBinder(new HeaderBinder(StationsFragment.this));
            // The station binder gets this fragment as host and state provider, plus the location
            // and source captured in Y0.
            addBinder(new StationsItemBinder(StationsFragment.this, StationsFragment.this, mCurrentLocation, mLocationSource));
        }
    }

}
