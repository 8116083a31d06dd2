/*
 * Shows a region's stops either as a filtered full list or as the stops near a place or the
 * current location, with multi-stop selection and actions on that selection. Loading runs on a
 * "Stops Updater" HandlerThread, where StopsUpdateHandler fills the shared stops list and posts
 * what codes back to a UiHandler. That handler binds the list into StopsAdapter and switches the
 * LoadingView. SearchState holds the view mode, filter, place and saved selection; switching mode
 * or clearing the place navigates to a new StopsListScreen instead of changing this one. Y0 must
 * run before the view is created, because the handlers, search state and default location it sets
 * are used there.
 */
package hu.torsalor.menetrend.ui.main.stops.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import analytics.Analytics;

import base.BaseFragment;

import binders.PermissionItemBinder;
import binders.StopItemBinder;

import bundles.BundleUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.ScreenCallbacks;

import chrome.TitleBar;
import chrome.WindowPadding;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;

import compat.CompatActivity;

import decorations.SectionDecoration;
import decorations.SelectionDecoration;

import dragging.DragSupport;

import geo.CurrentLocationPlace;
import geo.GeoPoint;
import geo.Heading;

import handler.UiHandler;

import heading.HeadingListener;

import help.HelpHighlight;
import help.HelpManager;
import help.HelpPage;
import help.HelpViews;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.TransitRegions;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.ScreenArgs;
import hu.torsalor.menetrend.ui.main.screens.MapScreen;
import hu.torsalor.menetrend.ui.main.screens.PlannerScreen;
import hu.torsalor.menetrend.ui.main.screens.StopScreen;
import hu.torsalor.menetrend.ui.main.screens.StopsListScreen;

import ids.StopId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import listadapter.BinderAdapter;

import listeners.RefreshListener;
import listeners.StopActionListener;

import listitems.CompositeList;
import listitems.ItemSection;
import listitems.OptionalItem;

import location.LocationRequestTask;
import location.LocationUpdateListener;

import mode.ContextualMode;

import naming.ScreenNames;

import permissions.LocationPermission;

import places.Formatting;

import presenter.Presenter;
import presenter.PresenterHelper;
import presenter.StopsPresenter;

import recyclerutil.RecyclerViews;

import selection.ItemSelection;

import services.Services;

import stopfilter.StopFilter;

import stopsearch.DistanceComparator;
import stopsearch.RefreshAction;
import stopsearch.SearchState;

import tasks.FragmentTask;

import text.TextMatcher;

import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;

public class StopsListFragment extends BaseFragment
        implements LocationUpdateListener, HeadingListener, UiHandler.Callback, StopActionListener,
        ItemSelection.Listener, RefreshListener, ScreenCallbacks {
    public static final int INITIAL_INDEX = 0;

    public final LocationPermission locationPermission = new LocationPermission();

    /**
     * Saved in c1 and m1 and applied once by the next what-4 message, then cleared; while it is
     * set, it takes precedence over shouldScrollToTop.
     */
    @State
    Parcelable recyclerLayoutState;
    /**
     * Set when the search query changes and consumed by the next what-4 message, which scrolls to
     * position 0 unless a saved layout state is pending.
     */
    @State
    boolean shouldScrollToTop;

    @BindView
    LoadingView loadingView;
    @BindView
    ImageButton notesCloseButton;
    @BindView
    ViewGroup notesContainer;
    @BindView
    TextView notesTitleView;
    @BindView
    TintedFastScrollRecyclerView recyclerView;

    /**
     * Parsed from the fragment arguments in Y0; its regionId selects the transit region for every
     * load and every navigation.
     */
    public StopsListScreen args;
    /**
     * Fallback origin for nearby results and stop binding when searchState has no place; read once
     * in Y0.
     */
    public CurrentLocationPlace defaultLocation;

    /**
     * Owns the looper of stopsHandler; b1 quits it and nulls this field.
     */
    public HandlerThread updaterThread;
    public UiHandler viewHandler;
    public StopsUpdateHandler stopsHandler;

    /**
     * Current result list, written by StopsUpdateHandler on the updater thread and read on the
     * main thread when a what-4 message arrives and when selection is rebuilt.
     */
    public ArrayList stops;
    public StopsAdapter adapter;
    /**
     * lastFilter and lastLocation are the keys of nearbyStopsCache: refreshNearbyStops rebuilds
     * the cache when they no longer match the current point and filter.
     */
    public String lastFilter;
    public GeoPoint lastLocation;

    /**
     * Stops that pass the filter and lie within the 1350 planar cutoff of lastLocation, before the
     * sorting and the 1000 cut that each refresh applies.
     */
    public ArrayList nearbyStopsCache;

    /**
     * Non-null only while the contextual selection mode is open; ActionModeCallback.onDestroyMode
     * resets it to null.
     */
    public ContextualMode actionMode;
    public ItemSelection<StopId> stopSelection;
    /**
     * True when saved selected ids arrived before any stops were loaded, so the next what-4
     * message starts the selection mode instead of onCreateView.
     */
    public boolean pendingSelection;

    /**
     * Created in Y0 from the screen arguments and the saved bundle; query edits change its filter
     * in place.
     */
    public SearchState searchState;
    public Heading dataProvider;

    public StopsListFragment() {
        B1();
    }

    /**
     * Invalidates the list so SelectionDecoration redraws the highlights, then, while selecting,
     * titles the mode with the plural count; with 3 selected ids the quantity string for 3 is
     * filled with the number 3.
     */
    @Override
    public final void updateSelectionCount() {
        recyclerView.invalidate();
        ContextualMode mode = actionMode;
        if (mode != null) {
            mode.setTitle(I0().getQuantityString(R.plurals.x_stops_selected, stopSelection.selected.size(), Integer.valueOf(stopSelection.selected.size())));
        }
    }

    // Runs on the main thread: 3 shows the loading state, 4 shows the current stops, 5 refreshes the visible items.
    @Override
    public final void handleMessage(Message msg) {
        // Messages are dropped when T0() is false, since every step below touches bound views.
        if (!T0()) {
            return;
        }
        int what = msg.what;
        if (what != 3) {
            if (what != 4) {
                // what 5 only rebinds the visible rows; any value other than 3, 4 and 5 is
                // ignored.
                if (what == 5) {
                    RecyclerViews.apply(recyclerView, new RefreshAction(true));
                    return;
                }
                return;
            }
            // While selecting, the selected ids are captured before the new data replaces the list
            // and then reapplied; restoreSelection keeps only ids still present in stops, so stops
            // that left the list also leave the selection.
            if (actionMode != null) {
                ArrayList<StopId> selectedIds = getSelectedStopIds();
                adapter.stopItems.setData(stops);
                restoreSelection(selectedIds);
            } else {
                adapter.stopItems.setData(stops);
            }
            // A saved layout state wins over the scroll-to-top request, and each is cleared after
            // use so it applies to one load only.
            Parcelable parcelable = recyclerLayoutState;
            if (parcelable != null) {
                recyclerView.getLayoutManager().onRestoreInstanceState(parcelable);
                recyclerLayoutState = null;
            } else if (shouldScrollToTop) {
                recyclerView.q0(0);
                shouldScrollToTop = false;
            }
            // Completes a selection that onCreateView deferred, now that stops exist.
            if (pendingSelection && !searchState.selectedIds.isEmpty()) {
                startActionMode(searchState.selectedIds);
            }
            // For an empty list in nearby mode where e_2.q(place) is false, the result depends on
            // permission: without it the list, which can hold the permission row, stays visible;
            // with it the location-not-yet-available message shows. Every other empty case shows
            // the no-results message.
            if (stops.isEmpty()) {
                SearchState searchState = this.searchState;
                Place place = searchState.place;
                if (place == null) {
                    place = defaultLocation;
                }
                if (searchState.viewMode.equals("nearby") && !com.bumptech.glide.manager.e_2.q(place)) {
                    if (!LocationPermission.isGranted()) {
                        loadingView.showContent();
                        return;
                    } else {
                        loadingView.showMessage(R.string.location_not_yet_available);
                        return;
                    }
                }
                loadingView.showMessage(R.string.stops_no_results);
                return;
            }
            // With results, each content view is made visible (0 is View.VISIBLE) and the loading
            // view is removed from layout (8 is View.GONE).
            View[] contentViews = loadingView.contentViews;
            if (contentViews != null) {
                for (View view : contentViews) {
                    view.setVisibility(0);
                }
            }
            loadingView.setVisibility(8);
            return;
        }
        // Reached only for what 3, which the updater thread posts when a load starts with arg1 1.
        loadingView.showLoading();
    }

    @Override
    public final void onLocationUpdate() {
        // Wraps this fragment in a FragmentTask with code 2 and passes it to
        // LocationPermission.runWithPermission instead of reloading directly.
        FragmentTask task = new FragmentTask(2, this);
        LocationPermission.runWithPermission(this, task);
    }

    @Override
    public final void onDataUpdated() {
        // A nearby list without a fixed place depends on the current location, so the updater
        // thread recomputes it (what 2). Otherwise the set of stops is unchanged and only the
        // visible rows are refreshed.
        if (searchState.viewMode.equals("nearby") && searchState.place == null) {
            stopsHandler.sendEmptyMessage(2);
        } else {
            RecyclerViews.apply(recyclerView, new RefreshAction(true));
        }
    }

    @Override
    public final boolean allowsSearch() {
        return true;
    }

    @Override
    public final void requestLocation() {
        LocationRequestTask task = new LocationRequestTask(this);
        LocationPermission.runWithPermission(this, task);
    }

    @Override
    public final void refreshList() {
        // Refreshes the visible rows with RefreshAction(false), unlike onDataUpdated and what 5,
        // which pass true.
        RecyclerViews.apply(recyclerView, new RefreshAction(false));
    }

    @Override
    public final boolean onStopLongClick(Stop stop) {
        Analytics.INSTANCE.logLongClick("stop");
        // A first long press opens the mode with a null id list, which restoreSelection turns into
        // an empty selection, so the toggle leaves exactly the pressed stop selected. During
        // selection a long press toggles like a tap, and returning true consumes the press.
        if (actionMode == null) {
            startActionMode(null);
        }
        stopSelection.toggle(stop.getId());
        return true;
    }

    @Override
    public final void onStopClick(Stop stop) {
        // While selecting, a tap toggles the stop instead of opening its StopScreen.
        if (actionMode != null) {
            stopSelection.toggle(stop.getId());
            return;
        }
        Analytics.INSTANCE.logClick("stop");
        StopScreen screen = new StopScreen(args.regionId, stop.getId());
        MainActivity.navigate(D0(), screen, null, false);
    }

    @Override
    public final void showStopsHelp() {
        HelpManager helpManager = ((MainActivity) D0()).helpManager;
        // Nothing is shown once the help manager reports that the "stops" page should not show.
        if (!helpManager.shouldShow("stops")) {
            return;
        }
        // Highlights the mode switch that onCreateOptionsMenu leaves visible: in "all" mode that
        // is the nearby item, otherwise the all item.
        int menuItemId = searchState.viewMode.equals("all") ? R.id.action_stops_view_nearby : R.id.action_stops_view_all;
        ActionMenuItemView itemView = HelpViews.findActionView(((MainActivity) D0()).toolbar, menuItemId);
        // HelpIconSetter draws the same icon into the help layout; when the action view is not
        // found, the icon is null and no highlight is added.
        Drawable icon = itemView != null ? itemView.getItemData().getIcon() : null;
        ArrayList highlights = new ArrayList();
        if (itemView != null) {
            HelpHighlight helpItem = new HelpHighlight();
            helpItem.view = itemView;
            helpItem.horizontalInset = 0;
            helpItem.verticalInset = 0;
            helpItem.highlighted = true;
            helpItem.description = null;
            highlights.add(helpItem);
        }
        helpManager.show(new HelpPage(R.layout.help_stop_list, highlights), "stops", new HelpIconSetter(icon));
    }

    @Override
    public final void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);
        // StateSaver restores the @State fields first, so recyclerLayoutState and
        // shouldScrollToTop from an earlier instance reach the first what-4 message.
        StateSaver.restoreInstanceState(this, savedInstanceState);
        defaultLocation = Services.location().getLocation();
        dataProvider = Services.heading().getHeading();
        Bundle arguments = J;
        this.args = (StopsListScreen) ScreenArgs.fromBundle(arguments);
        // searchState takes the view mode, filter, place and selection from the arguments and,
        // when present, from the saved bundle.
        searchState = new SearchState(this.args, savedInstanceState);
        this.stopSelection = new ItemSelection<>(this, 2);
        this.updaterThread = new HandlerThread("Stops Updater");
        // The thread is started before getLooper(), which returns null for a HandlerThread that is
        // not alive; stopsHandler then runs its messages on this background thread.
        updaterThread.start();
        this.stopsHandler = new StopsUpdateHandler(updaterThread.getLooper());
        this.viewHandler = new UiHandler(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_stops_list, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The listener is detached before setQuery, so restoring the saved filter text is not
        // taken as a new query and does not trigger a reload.
        searchView.setOnQueryTextListener(null);
        String filter = searchState.filter;
        searchView.setQuery(filter == null ? "" : filter, false);
        searchView.setOnQueryTextListener(new SearchView.m_2() {
            @Override
            public final void a(String query) {
                if (!T0()) {
                    return;
                }
                // Repeats of the current filter are ignored, and an empty query is stored as null,
                // so clearing the box matches the no-filter state.
                if (query.equals(searchState.filter)) {
                    return;
                }
                searchState.filter = query.isEmpty() ? null : query;
                updateSubtitle();
                shouldScrollToTop = true;
                // Pending nearby recomputes are dropped and a reload (what 1) is posted with arg1
                // 0, so the list is replaced without first showing the loading state.
                stopsHandler.removeMessages(2);
                Handler handler = stopsHandler;
                handler.sendMessage(handler.obtainMessage(1, 0, 0));
            }

            @Override
            public final void b() {
            }
        });
        MenuItem viewAllItem = menu.findItem(R.id.action_stops_view_all);
        MenuItem viewNearbyItem = menu.findItem(R.id.action_stops_view_nearby);
        // If the inflated menu lacks either mode item, the visibility of both is left as inflated.
        if (viewAllItem == null || viewNearbyItem == null) {
            return;
        }
        // Only the item that switches to the other mode is shown.
        if (searchState.viewMode.equals("nearby")) {
            viewAllItem.setVisible(true);
            viewNearbyItem.setVisible(false);
        } else if (searchState.viewMode.equals("all")) {
            viewAllItem.setVisible(false);
            viewNearbyItem.setVisible(true);
        }
    }

    @Override
    public final boolean h1(MenuItem item) {
        // Switching mode navigates to a new StopsListScreen that keeps the filter and place; items
        // other than the two mode switches return false.
        if (item.getItemId() == R.id.action_stops_view_all) {
            MainActivity.navigate(D0(), new StopsListScreen(this.args.regionId, "all", searchState.filter, searchState.place), null, true);
            return true;
        } else if (item.getItemId() != R.id.action_stops_view_nearby) {
            return false;
        } else {
            MainActivity.navigate(D0(), new StopsListScreen(this.args.regionId, "nearby", searchState.filter, searchState.place), null, true);
            return true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_stops, container, false);
        WindowPadding padding = ((MainActivity) D0()).windowPadding;
        // The root view takes the activity's window padding on all four sides.
        inflate.setPadding(padding.left, padding.top, padding.right, padding.bottom);
        // Binding must come before the lines below, which use the bound views, and before the
        // StopsAdapter constructor, which reads recyclerView's recycled view pool.
        ButterKnife.a(inflate, this);
        loadingView.setOnRetryClickListener(this);
        // Registers the recycler as the content that what 4 makes visible; the screen starts in
        // the loading state until the first load finishes.
        loadingView.contentViews = new View[]{recyclerView};
        loadingView.showLoading();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);
        // Nearby mode, whose order changes as the location moves, uses a DefaultItemAnimator with
        // its g flag cleared and enables view clipping; the full list uses no animator.
        if (searchState.viewMode.equals("nearby")) {
            SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
            itemAnimator.g = false;
            recyclerView.setItemAnimator(itemAnimator);
            recyclerView.setViewClippingEnabled(true);
        } else {
            recyclerView.setItemAnimator(null);
        }
        recyclerView.n(new SectionDecoration(recyclerView.getContext()));
        recyclerView.n(new SelectionDecoration(recyclerView.getContext()));
        adapter = new StopsAdapter();
        recyclerView.setAdapter(adapter);
        // The notes bar names the place the nearby list is measured from and is hidden when there
        // is none.
        if (searchState.place != null) {
            notesTitleView.setText(getString(R.string.near_poi_2, searchState.place.getName()));
            notesContainer.setVisibility(0);
        } else {
            notesContainer.setVisibility(8);
        }
        // Saved selected ids can be applied only once stops exist. If the view is recreated over
        // loaded stops, the mode starts now; otherwise pendingSelection defers it to the first
        // what-4 message.
        if (!searchState.selectedIds.isEmpty()) {
            if (stops != null) {
                startActionMode(searchState.selectedIds);
            } else {
                pendingSelection = true;
            }
        }
        return inflate;
    }

    @Override
    public final void l1() {
        // Starts a load with arg1 1, so the updater posts what 3 and the loading view shows first,
        // then registers for location and heading updates; i1 undoes both.
        this.i0 = true;
        updateSubtitle();
        Handler handler = stopsHandler;
        handler.sendMessage(handler.obtainMessage(1, 1, 0));
        Services.location().addListener(this);
        Services.heading().addListener(this);
    }

    @Override
    public final void i1() {
        this.i0 = true;
        // Queued reloads and nearby recomputes are removed, so none runs after the listeners are
        // detached.
        stopsHandler.removeMessages(2);
        stopsHandler.removeMessages(1);
        Services.location().removeListener(this);
        Services.heading().removeListener(this);
    }

    @Override
    public final void b1() {
        this.i0 = true;
        // Quitting the looper ends the updater thread, and the null check makes a repeat call do
        // nothing.
        HandlerThread thread = updaterThread;
        if (thread != null) {
            thread.getLooper().quit();
            updaterThread = null;
        }
    }

    @Override
    public final void c1() {
        // Selection and scroll position are saved before the mode is finished, because
        // onDestroyMode calls restoreSelection(null), which empties the selection.
        searchState.selectedIds = getSelectedStopIds();
        recyclerLayoutState = recyclerView.getLayoutManager().k0();
        pendingSelection = false;
        ContextualMode mode = actionMode;
        if (mode != null) {
            mode.finish();
        }
        super.c1();
    }

    @Override
    public final void m1(Bundle outState) {
        // Saves the filter and selected ids under "filter" and "selected_stops". The layout state
        // is kept only when a recycler view exists, then StateSaver writes the @State fields.
        searchState.selectedIds = getSelectedStopIds();
        SearchState state = searchState;
        BundleUtils.putString(outState, "filter", state.filter);
        BundleUtils.putList("selected_stops", state.selectedIds, outState);
        if (recyclerView != null) {
            recyclerLayoutState = recyclerView.getLayoutManager().k0();
        } else {
            recyclerLayoutState = null;
        }
        StateSaver.saveInstanceState(this, outState);
        BundleUtils.saveState(this, outState);
    }

    /**
     * Returns a new list, so later toggles do not change it.
     */
    public final ArrayList<StopId> getSelectedStopIds() {
        return new ArrayList<>(stopSelection.selected);
    }

    /**
     * Rebuilds the selection from the ids, keeping only those of stops in the current list; a null
     * or empty list leaves the selection empty. The clear and the adds run inside one batch, and
     * stops must not be null when ids are given.
     */
    public final void restoreSelection(ArrayList<StopId> stopIds) {
        stopSelection.beginBatch();
        stopSelection.clear();
        if (stopIds != null && !stopIds.isEmpty()) {
            Iterator it = stops.iterator();
            while (it.hasNext()) {
                Stop stop = (Stop) it.next();
                if (stopIds.contains(stop.getId())) {
                    stopSelection.add(stop.getId());
                }
            }
        }
        stopSelection.endBatch();
    }

    /**
     * Does nothing unless the activity is a CompatActivity. Otherwise it clears pendingSelection,
     * opens the contextual mode and applies the ids through restoreSelection.
     */
    public final void startActionMode(ArrayList<StopId> stopIds) {
        FragmentActivity activity = D0();
        if (!(activity instanceof CompatActivity)) {
            return;
        }
        pendingSelection = false;
        actionMode = ((CompatActivity) activity).getDelegate().startContextualMode(new ActionModeCallback());
        restoreSelection(stopIds);
    }

    public final void updateSubtitle() {
        if (!T0()) {
            return;
        }
        String title = searchState.viewMode.equals("nearby") ? J0(R.string.nearby_stops) : J0(R.string.stops);
        String filter = searchState.filter;
        // A filter such as "deli" gives the subtitle "*deli*"; with no filter or an empty one
        // there is no subtitle.
        String subtitle = filter != null && !filter.isEmpty() ? "*" + searchState.filter + "*" : null;
        new TitleBar(this).setTitle(title, subtitle);
    }

    @OnClick
    public void onCloseNotesClick(View view) {
        Analytics.INSTANCE.logViewClick(view);
        StopsListScreen screen;
        // Navigates to the same view mode with no place, which hides the notes bar and measures
        // nearby stops from the default location.
        if (searchState.viewMode.equals("all")) {
            String regionId = this.args.regionId;
            String filter = searchState.filter;
            if ((4 & 2) != 0) {
                filter = null;
            }
            screen = new StopsListScreen(regionId, "all", filter, null);
        } else {
            String regionId = this.args.regionId;
            String filter = searchState.filter;
            if ((4 & 2) != 0) {
                filter = null;
            }
            screen = new StopsListScreen(regionId, "nearby", filter, null);
        }
        MainActivity.navigate(D0(), screen, null, true);
    }

    /**
     * Builds the nearby list for the place in two stages: a cached candidate list, rebuilt only
     * when the condition below holds, and a per-call pass. That pass sorts a copy by
     * DistanceComparator from the point and drops stops for which e_2.n exceeds 1000. It replaces
     * fragment.stops and returns whether the new list differs under ArrayList.equals; place must
     * not be null.
     */
    public static boolean refreshNearbyStops(StopsListFragment fragment, Place place) {
        ArrayList candidates;
        GeoPoint point = new GeoPoint(place.getLatitude(), place.getLongitude());
        GeoPoint lastPoint = fragment.lastLocation;
        String lastFilter = fragment.lastFilter;
        // The candidate cache is rebuilt only after a larger move or a filter change.
        if (lastPoint == null || com.bumptech.glide.manager.e_2.n(point, lastPoint) > 250.0d || lastFilter == null || !lastFilter.equals(fragment.searchState.filter)) {
            fragment.lastLocation = point;
            fragment.lastFilter = fragment.searchState.filter;
            // Candidates are the region stops not hidden from search; with a filter, a stop also
            // needs its name, alternative name (when present) or station name to pass TextMatcher.
            NativeStop[] allStops = TransitRegions.get(fragment.args.regionId).getStops();
            String filter = fragment.searchState.filter;
            if (filter != null && filter.length() > 0) {
                ArrayList matchingStops = new ArrayList();
                for (NativeStop nativeStop : allStops) {
                    boolean hidden = nativeStop.isHiddenFromSearch();
                    String alternativeName = nativeStop.alternativeName;
                    if (!hidden && (TextMatcher.matches(nativeStop.name, filter) || (alternativeName != null && TextMatcher.matches(alternativeName, filter)) || TextMatcher.matches(nativeStop.station.name, filter))) {
                        matchingStops.add(nativeStop);
                    }
                }
                candidates = matchingStops;
            } else {
                candidates = new ArrayList();
                for (NativeStop nativeStop : allStops) {
                    if (!nativeStop.isHiddenFromSearch()) {
                        candidates.add(nativeStop);
                    }
                }
            }
            // Prunes candidates whose planar estimate exceeds 1350. A latitude delta of 0.01 with
            // no longitude delta gives 102575 × 0.01 = 1025.75, so the stop stays; a delta of
            // 0.015 gives 1538.625 and removes it. A null entry counts as infinitely far.
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Location location = (Stop) it.next();
                double distance;
                if (location == null) {
                    distance = Double.POSITIVE_INFINITY;
                } else {
                    double latitudeDelta = point.x - location.getLatitude();
                    double longitudeDelta = point.y - location.getLongitude();
                    // Rough planar approximation of the distance in metres.
                    distance = 102575 * Math.sqrt(longitudeDelta * longitudeDelta + latitudeDelta * latitudeDelta);
                }
                if (distance > 1350.0d) {
                    it.remove();
                }
            }
            fragment.nearbyStopsCache = candidates;
        }
        // The cache is copied, so sorting and trimming leave it intact for the next call.
        ArrayList nearbyStops = new ArrayList(fragment.nearbyStopsCache);
        Collections.sort(nearbyStops, new DistanceComparator(point));
        Iterator it2 = nearbyStops.iterator();
        while (it2.hasNext()) {
            if (com.bumptech.glide.manager.e_2.n(point, (Stop) it2.next()) > 1000.0d) {
                it2.remove();
            }
        }
        // The new list replaces fragment.stops even when it is equal; the what-2 path uses the
        // result to choose between a full rebind and a row refresh.
        boolean changed = !nearbyStops.equals(fragment.stops);
        fragment.stops = nearbyStops;
        return changed;
    }

    /**
     * Collects the Stop objects of the selected ids from the current list. Ids not in stops are
     * skipped, and the order follows the selection set rather than the list.
     */
    public static ArrayList getSelectedStops(StopsListFragment fragment) {
        Set<StopId> selectedIds = fragment.stopSelection.selected;
        ArrayList selectedStops = new ArrayList();
        for (StopId stopId : selectedIds) {
            Iterator it = fragment.stops.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (stopId.equals(((Stop) next).getId())) {
                    selectedStops.add(next);
                }
            }
        }
        return selectedStops;
    }

    /**
     * Builds a StopsPresenter from the current view mode, filter and place on each call.
     */
    @Override
    public final Presenter createStopsPresenter() {
        SearchState state = searchState;
        String viewMode = state.viewMode;
        String filter = state.filter;
        PresenterHelper helper = new PresenterHelper();
        Place place = state.place;
        return new StopsPresenter(helper, viewMode, filter, place);
    }

    /**
     * Callbacks of the contextual selection mode opened by startActionMode.
     */
    public final class ActionModeCallback implements ContextualMode.Callback {
        @Override
        public final void onDestroyMode(ContextualMode mode) {
            // Ending the mode clears actionMode before emptying the selection, so code that checks
            // actionMode sees the mode as gone.
            actionMode = null;
            restoreSelection(null);
        }

        @Override
        public final boolean onPrepareMode(ContextualMode mode, androidx.appcompat.view.menu.f_2 menu) {
            return false;
        }

        @Override
        public final boolean onCreateMode(ContextualMode mode, androidx.appcompat.view.menu.f_2 menu) {
            MenuInflater menuInflater;
            Fragment fragment = StopsListFragment.this;
            // Uses the activity's menu inflater when there is one and falls back to the mode's
            // own; the in-app map action is hidden and disabled where the platform lacks map
            // support.
            if (fragment.D0() != null) {
                menuInflater = fragment.D0().getMenuInflater();
            } else {
                menuInflater = mode.getMenuInflater();
            }
            menuInflater.inflate(R.menu.menu_stops_list_action, menu);
            MenuItem showOnMapItem = menu.findItem(R.id.action_show_on_map);
            if (showOnMapItem != null && !CompatibilityUtils.isMapsSupportedByPlatform()) {
                showOnMapItem.setEnabled(false);
                showOnMapItem.setVisible(false);
            }
            return true;
        }

        @Override
        public final boolean onItemClicked(ContextualMode mode, MenuItem item) {
            Analytics.INSTANCE.logMenuItem(ScreenNames.of(StopsListFragment.this), item);
            ArrayList<StopId> selectedStopIds = getSelectedStopIds();
            // Actions need from 1 to 16 selected stops; with 17 selected, the too-many toast shows
            // 16 and the method returns false without acting.
            if (selectedStopIds.isEmpty()) {
                Toast.makeText(D0(), R.string.no_stops_selected, 0).show();
                return false;
            }
            if (selectedStopIds.size() > 16) {
                Toast.makeText(D0(), getString(R.string.too_many_stops_selected, Integer.valueOf(16)), 0).show();
                return false;
            }
            switch (item.getItemId()) {
                case R.id.action_nearby_stops:
                    // Each place-based action uses a single place that Formatting.placeForStops
                    // derives from all selected stops; when it returns null a too-far toast is
                    // shown, and the action still returns true.
                    Place place = Formatting.placeForStops(TransitRegions.get(args.regionId), StopsListFragment.getSelectedStops(StopsListFragment.this));
                    if (place != null) {
                        MainActivity.navigate(D0(), new StopsListScreen(args.regionId, "nearby", searchState.filter, place), null, false);
                    } else {
                        Toast.makeText(D0(), R.string.endpoint_stops_too_far, 0).show();
                    }
                    return true;
                case R.id.action_plan_from_here:
                    Place place2 = Formatting.placeForStops(TransitRegions.get(args.regionId), StopsListFragment.getSelectedStops(StopsListFragment.this));
                    if (place2 != null) {
                        MainActivity.navigate(D0(), new PlannerScreen(args.regionId, place2, null, null, null, null), null, false);
                    } else {
                        Toast.makeText(D0(), R.string.endpoint_stops_too_far, 0).show();
                    }
                    return true;
                case R.id.action_plan_to_here:
                    Place place3 = Formatting.placeForStops(TransitRegions.get(args.regionId), StopsListFragment.getSelectedStops(StopsListFragment.this));
                    if (place3 != null) {
                        MainActivity.navigate(D0(), new PlannerScreen(args.regionId, null, place3, null, null, null), null, false);
                    } else {
                        Toast.makeText(D0(), R.string.endpoint_stops_too_far, 0).show();
                    }
                    return true;
                case R.id.action_show_on_external_map:
                    Location location = Formatting.placeForStops(TransitRegions.get(args.regionId), StopsListFragment.getSelectedStops(StopsListFragment.this));
                    if (location != null) {
                        // Opens an app that handles the "geo:" URI with the place's coordinates
                        // and zoom 18; if none is installed, the ActivityNotFoundException becomes
                        // a toast.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:" + location.getLatitude() + "," + location.getLongitude() + "?z=18"));
                        try {
                            StopsListFragment.this.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(D0(), R.string.no_map_apps_installed, 0).show();
                        }
                    } else {
                        Toast.makeText(D0(), R.string.endpoint_stops_too_far, 0).show();
                    }
                    return true;
                case R.id.action_show_on_map:
                    // Map support is checked again here; without it the click is not handled.
                    if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                        return false;
                    }
                    MainActivity.navigate(D0(), MapScreen.forStops(args.regionId, getSelectedStopIds()), null, false);
                    return true;
                case R.id.action_show_stops:
                    // Opens one StopScreen for the whole id list.
                    MainActivity.navigate(D0(), new StopScreen(args.regionId, selectedStopIds), null, false);
                    return true;
                default:
                    return false;
            }
        }
    }

    // Runs on the updater thread: 1 reloads the stop list, 2 recomputes the nearby stops.
    public final class StopsUpdateHandler extends Handler {
        public StopsUpdateHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            int what = msg.what;
            StopsListFragment stopsListFragment = StopsListFragment.this;
            if (what != 1) {
                if (what == 2) {
                    // A nearby recompute posts what 4 (full rebind) only when the list changed,
                    // and what 5 (row refresh) otherwise.
                    Place place = stopsListFragment.searchState.place;
                    Place origin = place != null ? place : stopsListFragment.defaultLocation;
                    if (StopsListFragment.refreshNearbyStops(stopsListFragment, origin)) {
                        Handler handler = stopsListFragment.viewHandler;
                        handler.sendMessage(handler.obtainMessage(4, 1, 0));
                        return;
                    } else {
                        Handler handler = stopsListFragment.viewHandler;
                        handler.sendMessage(handler.obtainMessage(5, 0, 0));
                        return;
                    }
                }
                return;
            }
            // A reload first shows the loading state when arg1 is 1. It then rebuilds stops on
            // this thread, nearby through refreshNearbyStops from the place or default location,
            // otherwise through StopFilter over all region stops, and always posts what 4 to bind
            // the result.
            if (msg.arg1 == 1) {
                stopsListFragment.viewHandler.sendEmptyMessage(3);
            }
            if (stopsListFragment.searchState.viewMode.equals("nearby")) {
                Place origin = stopsListFragment.searchState.place;
                if (origin == null) {
                    origin = stopsListFragment.defaultLocation;
                }
                StopsListFragment.refreshNearbyStops(stopsListFragment, origin);
            } else {
                stopsListFragment.stops = StopFilter.filter(TransitRegions.get(stopsListFragment.args.regionId).getStops(), stopsListFragment.searchState.filter);
            }
            stopsListFragment.viewHandler.sendEmptyMessage(4);
            // A load with arg1 1 also posts what 6 after the bind message.
            if (msg.arg1 == 1) {
                stopsListFragment.viewHandler.sendEmptyMessage(6);
            }
        }
    }

    /**
     * Puts an optional location permission row and the stop rows in one CompositeList, and
     * supplies section titles, selection state and drag permission for the decorations.
     */
    public final class StopsAdapter extends BinderAdapter<CompositeList<Object>> implements SectionDecoration.SectionProvider, SelectionDecoration.SelectionProvider, DragSupport.DragPredicate {
        public final ItemSection<Stop> stopItems;
        public final OptionalItem<Object> permissionItem;

        public StopsAdapter() {
            // The permission row's visibility is decided once, from whether location permission is
            // granted when the adapter is built.
            boolean showPermissionItem = !LocationPermission.isGranted();
            this.permissionItem = new OptionalItem<>("location-permission-item-cookie", showPermissionItem);
            this.stopItems = new ItemSection<>();
            CompositeList items = new CompositeList<>();
            items.addSection(this.permissionItem);
            items.addSection(this.stopItems);
            setItems(items);
            addBinder(new PermissionItemBinder(StopsListFragment.this));
            Place place = StopsListFragment.this.searchState.place;
            // Stop rows are bound relative to the screen's place, or the default location when
            // there is none, together with the default location and the heading provider.
            StopItemBinder stopBinder = new StopItemBinder(StopsListFragment.this, place != null ? place : StopsListFragment.this.defaultLocation, StopsListFragment.this.defaultLocation, StopsListFragment.this.dataProvider);
            addBinder(stopBinder);
            // Up to 16 recycled stop views are kept in the pool.
            StopsListFragment.this.recyclerView.getRecycledViewPool().setMaxRecycledViews(getViewType(stopBinder), 16);
        }

        @Override
        public final boolean isDraggable(int position) {
            return true;
        }

        /**
         * Serves SelectionDecoration; only Stop rows can be selected, so the permission row always
         * reports false.
         */
        @Override
        public final boolean isSelected(int position) {
            Object item = ((CompositeList) getItems()).get(position);
            if (item instanceof Stop) {
                ItemSelection<StopId> selection = StopsListFragment.this.stopSelection;
                StopId id = ((Stop) item).getId();
                return selection.selected.contains(id);
            }
            return false;
        }

        @Override
        public final String getSectionTitle(int position) {
            // In "all" mode a stop's section title is the first character of its name; other modes
            // and non-stop rows give an empty title.
            if (!StopsListFragment.this.searchState.viewMode.equals("all")) {
                return "";
            }
            Object item = ((CompositeList) getItems()).get(position);
            if (item instanceof Stop) {
                return ((Stop) item).getName().substring(0, 1);
            }
            return "";
        }
    }
}
