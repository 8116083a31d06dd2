/*
 * Shows the departure timetable of one or more transit lines at one chosen stop, split into a
 * today panel and a tomorrow panel, and lets the user page between line sets by swiping. onCreate
 * turns the arguments into pages of line ids, loads the current page's routes and active lines
 * from the region database, restores or chooses the stop, and gets a RouteViewModel. onCreateView
 * then builds the list, the header binder, the TimetableViews adapter and the two
 * StopTimetablePresenter panels, and starts their first fetch. Changes of page, date or preference
 * go through updatePage, setDate and onResume, which rebuild the shared state (lineIds, routes,
 * lines, lineSet, stop, route groups) and fetch both panels again. The panels exist only between
 * onCreateView and onDestroyView, and a startTime of -1 means the current time throughout.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import transit.model.ids.StopId;
import kotlin.reflect.KProperty;
import unnamed.rows.EventChannel;
import transit.model.ServiceAlert;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

import java.lang.ref.WeakReference;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeDatabaseInfo;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteLine;
import transit.model.Location;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.Agency;
import transit.model.ids.RouteId;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import hu.torsalor.menetrend.config.entities.data.DataForRegion;
import androidx.lifecycle.ViewModelKt;

public class RouteLinesFragment extends BaseFragment implements PageChangeListener, DepartureClickListener, MapListener, ServiceAlertListener, SwipeRefreshLayout.OnRefreshListener, PanelUpdater, DataCallback, LifecycleListener, ViewLifecycleListener,
        SwipePagerListener {

    /**
     * Keys for the saved-state bundle read in onCreate; onSaveInstanceState writes the same
     * strings as literals, so a renamed key must change in both places.
     */
    private static final String STATE_START_TIME = "start_time";
    private static final String STATE_SHOW_ALL_DAY = "show_all_day";
    private static final String STATE_EXCLUDE_TERMINUSES = "excludeTerminuses";
    private static final String STATE_STOP_ID = "stop_id";
    private static final String STATE_SHOW_TOMORROW = "showTomorrow";
    private static final String STATE_SHOW_LEGEND = "showLegend";
    private static final String STATE_CURRENT_PAGE = "currentPage";

    /**
     * Holds the pager, recycler and swipe-refresh views; assigned in onCreateView and read by the
     * page, tint and swipe-text updates.
     */
    public RouteLinesBinding pageViews;
    public TimetableViews adapter;
    public RouteViewModel viewModel;
    public boolean use12HourView;
    public boolean showWholeDay;
    /**
     * Set to true on a fresh creation and restored from saved state otherwise; it is saved
     * alongside the other view flags.
     */
    public boolean excludeTerminuses = true;
    public boolean showTomorrow, showLegend;
    /**
     * Epoch milliseconds of the chosen day or moment; -1 stands for now, and loadLines and
     * updateHeaders substitute System.currentTimeMillis() for it.
     */
    public long startTime;
    public boolean selectClosestStop;
    /**
     * Colors parsed from the region theme's pastel list; buildRouteGroups hands them out in order
     * as group keys, and onCreateView overwrites entry 0 with the theme's main text color before
     * the first grouping.
     */
    public int[] lineColors;
    public RouteArgs routeArgs;
    public boolean pendingRefresh;
    /**
     * Route id to the trailing capital letter of a variant route, filled by buildRouteGroups.
     */
    public final HashMap routeSuffixes = new HashMap();
    /**
     * Route id to the color key of the group the route belongs to.
     */
    public final HashMap routeGroupIds = new HashMap();
    /**
     * Group color key to the route names in that group, in first-seen order; updateTitle walks it
     * in insertion order and updateTintColor counts its entries.
     */
    public final LinkedHashMap groupedRoutes = new LinkedHashMap();
    /**
     * When true, loadLines chooses the stop again even if one is already set, and then clears the
     * flag.
     */
    public boolean needsRefresh;
    public DataForRegion regionInfo;
    public NativeRoute[] routes;
    /**
     * Created in onCreateView and set to null in onDestroyView, so every refetch depends on a live
     * view.
     */
    public StopTimetablePresenter todayPanel, tomorrowPanel;
    /**
     * Keeps the region id together with a weak reference to this fragment, so holding it does not
     * keep the fragment reachable.
     */
    public TaggedHolder regionWatcher;
    public MessageHandler handler;
    public Toast toast;

    /**
     * Each entry is an int[] of line ids shown together on one page; currentPage indexes it and
     * onSwipeLeft/onSwipeRight keep the index in range.
     */
    public final ArrayList pageLineIds = new ArrayList();
    public int currentPage;
    public int[] lineIds;

    public ArrayList routeIds;
    public RouteDetails lineSet;
    public Stop stop;
    public HeaderBinder headerBinder;
    /**
     * Native ids of the lines active on the startTime day, in the order getActiveLinesOnDays
     * returned them; also passed to the stops dialog.
     */
    public int[] lineNativeIds;
    public RouteLine[] lines;
    /**
     * Built lazily by getDayCounts and dropped by setDate.
     */
    public HashMap dayCountCache;
    /**
     * onCreateView, setDate and updatePage reset it to -1 before invalidating the options menu;
     * updateHeaders compares it with a day of month only when it is not -1.
     */
    public int lastDay = -1;
    public BitmapDrawable iconDrawable;

    @Override
    public final void onBookingLink(BookingLink linkProvider) {
        // The click is logged before the URL opens; requireActivity throws IllegalStateException
        // if the fragment is not attached.
        Analytics2.instance.logEvent("button_click", "booking_link", null);
        ComposeUiUtils.openUrlInBrowser(this.requireActivity(), Uri.parse(linkProvider.url));
    }

    @Override
    public final void onDataChanged(ErrorEvent error) {
        // Matches by identity against each panel's error item, so only the panel whose error row
        // raised the event fetches again; the early return keeps it to one panel.
        TimetableViews adapter = this.adapter;
        if (adapter.todayError.item == error) {
            todayPanel.fetchDepartures(false);
            return;
        }
        if (adapter.tomorrowError.item == error) {
            tomorrowPanel.fetchDepartures(false);
        }
    }

    /**
     * Builds a RouteFavorite from the current page's routes and the stop, or returns null when no
     * stop is chosen, so no favorite can be made before a stop exists.
     */
    @Override
    public final JsonItem createState() {

        if (stop == null) return null;
        Object favorite = RouteFavorite.DESERIALIZER;

        Database database = RegionDatabases.requireDatabase(routeArgs.regionId);
        List asList = Arrays.asList(routes);

        Stop stop = this.stop;

        StopId id = stop.getId();
        Iterable iterable = (Iterable) asList;
        // The id, native id, name, short name and description lists are all built from the same
        // route array in the same order, so index i in each describes the same route.
        ArrayList ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (NativeRoute route : (Iterable<NativeRoute>) iterable) {
            ids.add(route.getId());
        }
        // RouteFavorite receives this second list holding the same ids.
        ArrayList idsCopy = new ArrayList<>(ids);

        ArrayList nativeIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (NativeRoute route : (Iterable<NativeRoute>) iterable) {
            nativeIds.add(Integer.valueOf(route.getNativeId()));
        }
        int[] nativeIdArray = ListUtils2.toIntArray(nativeIds);
        int nativeId = stop.getNativeId();
        ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (NativeRoute route : (Iterable<NativeRoute>) iterable) {
            names.add(route.getName());
        }

        String[] strArray = (String[]) names.toArray(new String[0]);
        ArrayList shortNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (NativeRoute route : (Iterable<NativeRoute>) iterable) {
            shortNames.add(route.getShortName());
        }

        String[] strArray1 = (String[]) shortNames.toArray(new String[0]);
        ArrayList descriptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (NativeRoute route : (Iterable<NativeRoute>) iterable) {
            descriptions.add(route.getDescription());
        }

        String[] strArray2 = (String[]) descriptions.toArray(new String[0]);
        // The favorite's display name combines the stop id with the database's default feed id.
        String name = ComposeUtils2.joinName(stop.getId(), database.defaultFeedId);

        ListOptions listOptions = new ListOptions();
        return new RouteFavorite(listOptions, id, idsCopy, nativeIdArray, nativeId, -1, strArray, strArray1, strArray2, null, stop, name);
    }

    /**
     * Fetches both panels again; both must be non-null, so this only works while the view exists.
     */
    @Override
    public final void refreshPanels() {
        todayPanel.fetchDepartures(false);
        tomorrowPanel.fetchDepartures(false);
    }

    @Override
    public final boolean canCreateFavorite() {
        return true;
    }

    /**
     * Shows the help overlay only when the navigation helper reports that the "route_2" help is
     * due; it is anchored to the toolbar's help action and padded around the header rectangles the
     * binder measured.
     */
    @Override
    public final void onLayoutReady() {
        boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
        MainActivity mainActivity = (MainActivity) getActivity();
        PlaceMenuHelper navigationHelper = mainActivity.navigationHelper;
        if (!navigationHelper.shouldShowHelp("route_2")) return;
        MainActivity activity = (MainActivity) getActivity();
        ActionMenuItemView menuItemView = ResultUtils.findMenuItemView(activity.toolbar, R.id.action_route_lines_help);
        HeaderBinder binder = headerBinder;
        Rect2 firstRect = binder.firstRect;
        Rect2 secondRect = binder.secondRect;
        HelpOverlayBuilder builder = new HelpOverlayBuilder();
        builder.layoutId = R.layout.help_route_lines;
        builder.anchor(menuItemView);

        // If both rectangles are known, setPadding runs twice and the second call gets the second
        // rectangle's bounds, rounded to whole pixels.
        if (firstRect != null) {
            builder.setPadding(Math.round(firstRect.left), Math.round(firstRect.top), Math.round(firstRect.right), Math.round(firstRect.bottom));
        }

        if (secondRect != null) {
            builder.setPadding(Math.round(secondRect.left), Math.round(secondRect.top), Math.round(secondRect.right), Math.round(secondRect.bottom));
        }

        String key = "route_1";
        HelpOverlay popup = builder.build();
        // The overlay is shown under the key "route_1", with a callback tied to this fragment and
        // the helper.
        RouteMenuCallback listener = new RouteMenuCallback(this, navigationHelper);
        navigationHelper.showOverlay(popup, key, listener);
    }

    /**
     * Groups the page's routes by name so a variant joins its base route. With names "7", "7A",
     * "9": "7" ends in a digit and opens a group keyed lineColors[0]; "7A" ends in 'A' and its
     * prefix "7" is known, so it joins that group with suffix "A" and the list becomes ["7",
     * "7A"]; "9" opens a group keyed lineColors[1]. A variant seen before its base, or without a
     * base, opens its own group.
     */
    public final void buildRouteGroups() {
        // All three maps are rebuilt from scratch, so entries from the previous page never
        // survive.
        routeSuffixes.clear();
        routeGroupIds.clear();
        groupedRoutes.clear();
        // Keyed by the full name of each route that opened a group, not by a prefix.
        HashMap prefixGroupMap = new HashMap();
        NativeRoute[] routes = this.routes;
        int groupIndex = 0;
        int i = 0;

        while (i < routes.length) {
            NativeRoute route = routes[i];
            // Each name must be non-empty, otherwise charAt(-1) throws
            // StringIndexOutOfBoundsException.
            int lastCharIndex = route.getName().length() - 1;
            char lastChar = route.getName().charAt(lastCharIndex);
            String prefix = route.getName().substring(0, lastCharIndex);
            int groupId;
            ArrayList group;
            // A trailing capital letter marks a variant of an already seen route
            if (lastChar >= 65 && lastChar <= 90 && prefixGroupMap.containsKey(prefix)) {
                groupId = ((Integer) prefixGroupMap.get(prefix)).intValue();
                routeGroupIds.put(route.getId(), groupId);
                routeSuffixes.put(route.getId(), "" + lastChar);
                group = (ArrayList) groupedRoutes.get(prefixGroupMap.get(prefix));
                group.add(route.getName());
            } else {
                // Each new group takes the next palette color, so lineColors needs at least as
                // many entries as groups or this index throws ArrayIndexOutOfBoundsException; two
                // equal palette entries make the later put replace the earlier group's list.
                groupId = lineColors[groupIndex];
                prefixGroupMap.put(route.getName(), groupId);
                routeGroupIds.put(route.getId(), groupId);
                group = new ArrayList();
                group.add(route.getName());
                groupedRoutes.put(groupId, group);
                ++groupIndex;
            }

            ++i;
        }
    }

    /**
     * Reads the arguments, builds the page list, restores or initializes view state, loads lines
     * and the stop, then obtains the view model.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        this.routeArgs = (RouteArgs) DistanceUtils.fromBundle(arguments);
        this.regionInfo = AppContainer.instance.getRegions().getDataForRegion(this.routeArgs.regionId);
        // Color.parseColor throws IllegalArgumentException for any entry it cannot parse.
        Iterable colors = (Iterable) this.regionInfo.getTheme().getPreferredPastelColors();
        ArrayList colorList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(colors, 10));
        for (String color : (Iterable<String>) colors) {
            colorList.add(Integer.valueOf(Color.parseColor(color)));
        }
        this.lineColors = ListUtils2.toIntArray(colorList);
        this.regionWatcher = new TaggedHolder(this.routeArgs.regionId, new WeakReference<>(this));
        RouteArgs routeArgs = this.routeArgs;
        int[] argLineIds = routeArgs.lineIds;
        this.lineIds = argLineIds;
        // With several lines the first page shows them all, followed by one single-line page for
        // each; lineIds [3, 5] gives pages [3, 5], [3], [5] starting at page 0.
        if (argLineIds.length > 1) {
            this.pageLineIds.add(argLineIds);
            this.currentPage = 0;
            int[] lineIds = this.lineIds;
            for (int i = 0; i < lineIds.length; i++) {
                this.pageLineIds.add(new int[]{lineIds[i]});
            }
        } else {
            int[] alternativeLineIds = routeArgs.alternativeLineIds;
            if (alternativeLineIds != null) {
                for (int i = 0; i < alternativeLineIds.length; i++) {
                    int lineId = alternativeLineIds[i];
                    this.pageLineIds.add(new int[]{lineId});
                    if (lineId == this.lineIds[0]) {
                        this.currentPage = i;
                    }
                }
            } else {
                this.pageLineIds.add(argLineIds);
                this.currentPage = 0;
            }
        }

        // A restored page index wins over the one derived from the arguments; it indexes the list
        // rebuilt above, so the arguments must yield the same pages again.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CURRENT_PAGE)) {
            this.currentPage = savedInstanceState.getInt(STATE_CURRENT_PAGE);
        }

        // lineIds now narrows to the current page, and routes and routeIds follow it.
        this.lineIds = (int[]) this.pageLineIds.get(this.currentPage);
        this.routes = RegionDatabases.requireDatabase(this.routeArgs.regionId).getRoutes(this.lineIds);
        this.routeIds = new ArrayList();
        for (NativeRoute route : this.routes) {
            this.routeIds.add(route.getId());
        }

        App app = App.instance;
        ConsentPreferences store = AdEventFactory.getInstance().preferences;
        // The 12-hour default from TimeFormatDefaults applies only when the user has no stored
        // preference.
        boolean default12HourView = (Boolean) TimeFormatDefaults.use12Hour.getValue();
        this.use12HourView = store.prefs.getBoolean("routes_12_hour_view", default12HourView);
        if (savedInstanceState != null) {
            this.startTime = savedInstanceState.getLong(STATE_START_TIME, -1L);
            ConsentPreferences wholeDayStore = AdEventFactory.getInstance().preferences;
            this.showWholeDay = savedInstanceState.getBoolean(STATE_SHOW_ALL_DAY, wholeDayStore.prefs.getBoolean("routes_show_whole_day", false));
            this.excludeTerminuses = savedInstanceState.getBoolean(STATE_EXCLUDE_TERMINUSES, true);
            // Only positive native ids are looked up; onSaveInstanceState writes -1 when there was
            // no stop.
            int stopId = savedInstanceState.getInt(STATE_STOP_ID, -1);
            if (stopId > 0) {
                this.stop = RegionDatabases.requireDatabase(this.routeArgs.regionId).getStop(stopId);
            }

            // Cleared so loadLines keeps the restored stop instead of picking another.
            this.needsRefresh = false;
            this.showTomorrow = savedInstanceState.getBoolean(STATE_SHOW_TOMORROW);
            this.showLegend = savedInstanceState.getBoolean(STATE_SHOW_LEGEND);
        } else {
            Long startTimeMillis = this.routeArgs.startTimeMillis;
            // A missing start time falls back to -1, meaning now.
            this.startTime = startTimeMillis != null ? startTimeMillis.longValue() : -1L;
            Boolean showWholeDay = this.routeArgs.showWholeDay;
            if (showWholeDay != null) {
                this.showWholeDay = showWholeDay;
            } else {
                ConsentPreferences wholeDayStore = AdEventFactory.getInstance().preferences;
                this.showWholeDay = wholeDayStore.prefs.getBoolean("routes_show_whole_day", false);
            }

            this.excludeTerminuses = true;
            RouteArgs args = this.routeArgs;
            if (args.stopId != null) {
                this.stop = RegionDatabases.requireDatabase(args.regionId).getStop(this.routeArgs.stopId);
            }

            // An explicit refresh request makes loadLines choose the stop again even when the
            // arguments named one.
            Boolean refreshRequested = this.routeArgs.refreshRequested;
            this.needsRefresh = refreshRequested != null ? refreshRequested.booleanValue() : false;
        }

        ConsentPreferences closestStopStore = AdEventFactory.getInstance().preferences;
        this.selectClosestStop = closestStopStore.prefs.getBoolean("routes_select_closest_stop", true);
        this.handler = new MessageHandler(this);
        // loadLines must run before createRouteDetails because it sets lines and may set stop,
        // both of which the details are built from.
        this.loadLines();
        this.lineSet = EffectKt.createRouteDetails(RegionDatabases.requireDatabase(this.routeArgs.regionId), this.lines, this.stop);
        // A single-entry initializer factory creates RouteViewModel through the DispatchFunction3
        // creator; the provider is backed by this fragment's ViewModelStore, so a recreated
        // fragment gets the same instance back.
        ViewModelInitializer[] entries = new ViewModelInitializer[1];
        DispatchFunction3 creator = new DispatchFunction3(this, (byte) 26);
        KClass modelClass = Reflection.getOrCreateKotlinClass(RouteViewModel.class);
        entries[0] = new ViewModelInitializer(modelClass, creator);
        ViewModelProvider.Factory factory = new InitializerViewModelFactory(entries);
        ViewModelStore modelStore = getViewModelStore();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(modelStore, factory, extras);
        KClass modelClass1 = Reflection.getOrCreateKotlinClass(RouteViewModel.class);
        String qualifier = modelClass1.getQualifiedName();
        if (qualifier != null) {
            // The key mirrors ViewModelProvider's default key format plus the class name, the same
            // key provider.get(Class) would use.
            this.viewModel = (RouteViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifier), modelClass1);
            // On a first creation groupedRoutes is still empty here, so the title lists no group
            // names until onCreateView builds the groups and calls updateTitle again.
            this.updateTitle();
            // These listeners on the child fragment manager receive what the stops dialog and the
            // date picker hand back, bound to this fragment's lifecycle.
            this.getChildFragmentManager().setFragmentResultListener("route_stops_result", this, new ResultListener(this, (byte) 0));
            this.getChildFragmentManager().setFragmentResultListener("schedule_date_picker_result", this, new ResultListener(this, (byte) 1));
            return;
        }
        // Reached only if the class has no qualified name; viewModel then stays null and the title
        // and result listeners are not set up.
        Logger3.error("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Inflates the layout, wires the list, creates the adapter and both panels, fills every
     * section once and starts the first fetch; the pager layout is returned as the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_route_lines, container, false);
        SwipePagerLayout pagerLayout = (SwipePagerLayout) rootView;
        // Tracks which required view was looked up last, so the failure message names the one that
        // was not found.
        int missingId = R.id.recycler_list;
        TintedRecyclerView recyclerView = (TintedRecyclerView) ItineraryCardKt.findViewById(rootView, R.id.recycler_list);
        if (recyclerView != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ItineraryCardKt.findViewById(rootView, R.id.swipe_refresh);
            if (swipeRefreshLayout != null) {
                RouteLinesBinding viewBinding = new RouteLinesBinding();
                viewBinding.pagerLayout = pagerLayout;
                viewBinding.recyclerView = recyclerView;
                viewBinding.refreshLayout = swipeRefreshLayout;
                pageViews = viewBinding;
                boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
                ContentInsets insets = ((MainActivity) getActivity()).appliedInsets;
                // Applies the insets the activity has already computed; the host activity must be
                // a MainActivity.
                pagerLayout.setPadding(insets.left, insets.top, insets.right, insets.bottom);

                swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_1, R.color.swipe_refresh_2, R.color.swipe_refresh_3, R.color.swipe_refresh_4);
                swipeRefreshLayout.setOnRefreshListener(this);
                pagerLayout.setListener(this);
                // Both delegated properties are set through their KProperty entries: the first
                // footer item stretches and two items count as footers.
                StretchLinearLayoutManager layoutManager = new StretchLinearLayoutManager(inflater.getContext());
                // Delegated property setters of the layout manager
                KProperty[] properties = StretchLinearLayoutManager.delegatedProperties;
                KProperty stretchProperty = properties[2];
                Boolean stretch = Boolean.TRUE;
                layoutManager.shouldStretchFirstFooterItem.setValue(layoutManager, stretchProperty, stretch);
                KProperty footerProperty = properties[1];
                Integer footerCount = 2;
                layoutManager.footerItemCount.setValue(layoutManager, footerProperty, footerCount);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setViewClippingEnabled(true);
                // Change animations are turned off, so in-place updates such as the header payload
                // refreshes redraw without a change animation.
                NoChangeItemAnimator itemAnimator = new NoChangeItemAnimator();
                itemAnimator.supportsChangeAnimations = false;
                recyclerView.setItemAnimator(itemAnimator);
                Context context = inflater.getContext();
                recyclerView.addItemDecoration(new DividerDecoration(context));
                Context context1 = inflater.getContext();
                recyclerView.addItemDecoration(new SpacingDecoration(context1));
                Context context2 = inflater.getContext();
                recyclerView.addItemDecoration(new InsetDecoration(context2));
                ComposeLayoutBinding headerLayout = ComposeLayoutBinding.inflateMain(inflater, recyclerView);
                // The binder starts with the stop and lineSet that onCreate produced.
                headerBinder = new HeaderBinder(headerLayout, this, stop, lineSet);
                // The adapter must exist before the update methods below, which all write into its
                // sections.
                recyclerView.setAdapter(this.adapter = new TimetableViews(this));
                // Both observers are tied to the view lifecycle, so they detach when the view is
                // destroyed.
                viewModel.dataLive.observe(getViewLifecycleOwner(), new LiveDataObserver(this, (byte) 0));
                viewModel.errorLive.observe(getViewLifecycleOwner(), new LiveDataObserver(this, (byte) 1));
                // Replaces the first palette color with the theme's main text color, falling back
                // to the parsed color; buildRouteGroups then uses it as the first group's key, and
                // updateTitle recognises that key by comparing with lineColors[0].
                lineColors[0] = FlagsAndMapUtils.getThemeColor(inflater.getContext(), R.attr.textColorMain, lineColors[0]);
                buildRouteGroups();
                updateTitle();
                updateHeaders();
                if (getActivity() != null) {
                    // lastDay is reset before the options menu is rebuilt.
                    lastDay = -1;
                    getActivity().invalidateOptionsMenu();
                }

                updateFilters();
                updateRoutesButton();
                updateLineSummary();
                updateTintColor();
                updateSwipeTexts();
                LinkedHashMap regionCache = RoutingClient.cache;
                RequestManager2 requestManager = Caches.forRegion(routeArgs.regionId).requestManager;
                TimetableViews adapter = this.adapter;
                // Each panel gets the adapter sections of its own day; the last argument is false
                // for today and true for tomorrow.
                todayPanel = new StopTimetablePresenter(this, requestManager, adapter.todayLoading, adapter.todayItems, adapter.todayEmpty, adapter.todayNotice, adapter.todayFooter, adapter.todayError, adapter.todayHeader, false);
                RequestManager2 requestManager1 = Caches.forRegion(routeArgs.regionId).requestManager;
                TimetableViews adapter1 = this.adapter;
                tomorrowPanel = new StopTimetablePresenter(this, requestManager1, adapter1.tomorrowLoading, adapter1.tomorrowItems, adapter1.tomorrowEmpty, adapter1.tomorrowNotice, adapter1.tomorrowFooter, adapter1.tomorrowError, adapter1.tomorrowHeader, true);
                // Both panels fetch once as soon as the view is built.
                todayPanel.fetchDepartures(false);
                tomorrowPanel.fetchDepartures(false);
                return pagerLayout;
            }
        }

        // Reached when either the recycler or the swipe-refresh view is absent; the null return
        // follows the failure call.
        Checks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Message 1 drives the repeated fetch in handleMessage; removing it stops fetches into a
        // destroyed view.
        this.handler.removeMessages(1);
        StopTimetablePresenter panel = this.todayPanel;
        TimetableRequest request = panel.currentRequest;
        // A request still in flight is cancelled through the panel's repository before the panel
        // is dropped.
        if (request != null) {
            panel.repository.cancel(request);
        }

        panel = this.tomorrowPanel;
        request = panel.currentRequest;
        if (request != null) {
            panel.repository.cancel(request);
        }

        // Until the next onCreateView the panels are null, so refreshPanels, onResume, updatePage
        // and updateLegend must not run in that window.
        this.todayPanel = null;
        this.tomorrowPanel = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the repeated fetch while paused; onResume lets the panels schedule it again.
        this.handler.removeMessages(1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        App app = App.instance;
        ConsentPreferences store = AdEventFactory.getInstance().preferences;
        boolean default12HourView = (Boolean) TimeFormatDefaults.use12Hour.getValue();
        boolean use12HourView = store.prefs.getBoolean("routes_12_hour_view", default12HourView);
        // A changed 12-hour setting needs freshly formatted rows, so both panels fetch again;
        // otherwise they only schedule their next refresh.
        if (this.use12HourView != use12HourView) {
            this.use12HourView = use12HourView;
            this.todayPanel.fetchDepartures(false);
            this.tomorrowPanel.fetchDepartures(false);
        } else {
            this.todayPanel.scheduleRefresh();
            this.tomorrowPanel.scheduleRefresh();
        }
    }

    @Override
    public final void onStaticMapClicked() {
        // The click is logged even when the platform cannot show maps.
        Analytics2.logEvent$default(Analytics2.instance, "static_map", null, 6);
        if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
            return;
        }
        String regionId = routeArgs.regionId;
        RouteLine[] routeLines = lineSet.routeLines;
        // The map receives the native ids of the lines in lineSet, in the same order.
        int[] nativeIds = new int[routeLines.length];
        for (int i = 0; i < routeLines.length; i++) {
            nativeIds[i] = routeLines[i].getNativeId();
        }
        MapRequest mapArgs = new MapRequest(regionId, "lines", null, null, nativeIds, null, null, null, null, null, null, null, 4076);
        MainActivity.switchToView(requireActivity(), mapArgs, null, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Stop stop = this.stop;
        // -1 stands for no stop; onCreate only looks up ids above 0.
        outState.putInt("stop_id", stop != null ? stop.getNativeId() : -1);
        outState.putLong("start_time", this.startTime);
        outState.putBoolean("show_all_day", this.showWholeDay);
        outState.putBoolean("excludeTerminuses", this.excludeTerminuses);
        outState.putBoolean("showTomorrow", this.showTomorrow);
        outState.putBoolean("showLegend", this.showLegend);
        outState.putInt("currentPage", this.currentPage);
        MathUtils.saveState(outState, this);
    }

    @Override
    public final void onRefresh() {
        // Analytics are flushed on every pull-to-refresh before both panels fetch again.
        Analytics2.instance.flush();
        this.todayPanel.fetchDepartures(false);
        this.tomorrowPanel.fetchDepartures(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the menu provider to the view lifecycle owner removes it when the view is
        // destroyed.
        this.requireActivity().addMenuProvider(new ScreenMenuHandler(this, (byte) 6), this.getViewLifecycleOwner());
    }

    /**
     * Returns the days on which the current page's lines run, in the order the database gives
     * them.
     */
    public final ArrayList getScheduleDates() {
        Database db = RegionDatabases.requireDatabase(this.routeArgs.regionId);
        int[] activeDays = db.getActiveDaysForRoutes(this.lineIds);
        ArrayList result = new ArrayList<>(activeDays.length);
        int dayCount = activeDays.length;

        for (int index = 0; index < dayCount; ++index) {
            int value = activeDays[index];
            // Each day is packed as a decimal number: value / 10000 gives the year, value / 100 %
            // 100 the month and value % 100 the day; LocalDate.of throws DateTimeException if the
            // packed value is not a real date.
            result.add(LocalDate.of(value / 10000, value / 100 % 100, value % 100));
        }

        return result;
    }

    /**
     * Maps each day of the database's validity range to its count, built once and cached until
     * setDate clears it.
     */
    public final Map getDayCounts() {
        HashMap cache = this.dayCountCache;
        if (cache != null) {
            return cache;
        } else {
            HashMap result = new HashMap<>();
            // Regions without day info get an empty map, which is cached too.
            if (this.regionInfo.getFeatures().getHasDayInfo()) {
                Database db = RegionDatabases.requireDatabase(this.routeArgs.regionId);
                NativeDatabaseInfo dbInfo = db.getDatabaseInfo();
                int validFrom = dbInfo.validFrom;
                LocalDate start = LocalDate.of(validFrom / 10000, validFrom / 100 % 100, validFrom % 100);
                int validUntil = dbInfo.validUntil;
                LocalDate end = LocalDate.of(validUntil / 10000, validUntil / 100 % 100, validUntil % 100);
                int[] counts = db.getDayInfos();
                // The range is inclusive at both ends, so validFrom equal to validUntil expects
                // exactly one count; any other length raises AssertionError.
                long expectedCount = end.toEpochDay() - start.toEpochDay() + 1L;
                if (counts.length != expectedCount) {
                    throw new AssertionError("Unexpected day info count: " + counts.length + " instead of " + expectedCount);
                }
                LocalDate iterDate = start;
                // Counts are assigned to consecutive days starting at validFrom, one day per
                // entry.
                for (int count : counts) {
                    result.put(iterDate, count);
                    iterDate = iterDate.plusDays(1L);
                }
            }

            this.dayCountCache = result;
            return result;
        }
    }

    public final void setDate(LocalDate date) {
        // The cached day counts are dropped before the date changes.
        this.dayCountCache = null;
        // Local midnight of the chosen date in the system zone, in epoch milliseconds; whole-day
        // mode is forced on.
        this.startTime = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        this.showWholeDay = true;
        // Without an activity only the fields change; lines, stop and headers are rebuilt later by
        // the normal creation path.
        if (this.getActivity() != null) {
            // Forcing needsRefresh makes loadLines pick the stop again for the lines active on the
            // new day.
            this.needsRefresh = true;
            this.loadLines();
            this.lineSet = EffectKt.createRouteDetails(RegionDatabases.requireDatabase(this.routeArgs.regionId), this.lines, this.stop);
            this.updateHeaders();
            if (this.getActivity() != null) {
                this.lastDay = -1;
                this.getActivity().invalidateOptionsMenu();
            }

            this.headerBinder.bind(stop, lineSet);
            this.updateLineSummary();
            StopTimetablePresenter todayPanel = this.todayPanel;
            // The panels are null while no view exists, so the fetch is skipped then.
            if (todayPanel != null && tomorrowPanel != null) {
                todayPanel.fetchDepartures(false);
                tomorrowPanel.fetchDepartures(false);
            }
        }

    }

    public final void loadLines() {
        long startTime = this.startTime;
        long time = startTime == -1L ? System.currentTimeMillis() : startTime;

        // The database takes seconds since the epoch as an int, so the milliseconds are divided by
        // 1000 and narrowed.
        NativeRouteLine[] lines = RegionDatabases.requireDatabase(this.routeArgs.regionId).getActiveLinesOnDays(this.lineIds, (int) (time / 1000L));
        this.lines = lines;
        int[] result = new int[lines.length];
        for (int i = 0; i < lines.length; i++) {
            result[i] = lines[i].getNativeId();
        }

        this.lineNativeIds = result;
        Location stop = this.stop;
        // An existing stop is kept unless needsRefresh asks for a new one.
        if (stop != null && !this.needsRefresh) {
            return;
        }
        if (stop == null) {
            // Without a stop, the last tracked location seeds the search only when the
            // closest-stop preference is on.
            stop = this.selectClosestStop ? LocationTracker.getInstance().getState() : null;
        }

        // With neither stop nor location the search gets 0, 0; when an existing stop is being
        // refreshed, its own coordinates are used, so the new pick is near the old one.
        double latitude = stop != null ? stop.getLatitude() : 0.0D;
        double longitude = stop != null ? stop.getLongitude() : 0.0D;
        this.stop = RegionDatabases.requireDatabase(this.routeArgs.regionId).findInitialStopForLines(this.lineNativeIds, latitude, longitude);
        // Cleared so the next call keeps the stop just chosen.
        this.needsRefresh = false;
    }

    /** The pager was swiped towards the previous page of lines. */
    @Override
    public final void onSwipeLeft() {
        // Does nothing at the first page; paging never wraps around.
        if (this.currentPage > 0) {
            this.currentPage--;
            updatePage();
        }
    }

    /** The pager was swiped towards the next page of lines. */
    @Override
    public final void onSwipeRight() {
        // Does nothing at the last page.
        if (this.currentPage < this.pageLineIds.size() - 1) {
            this.currentPage++;
            updatePage();
        }
    }

    /**
     * Switches all page-derived state to currentPage's lines, then refreshes sections, title, menu
     * and view model in the order each needs its inputs.
     */
    public final void updatePage() {
        this.lineIds = (int[]) this.pageLineIds.get(this.currentPage);
        this.routes = RegionDatabases.requireDatabase(this.routeArgs.regionId).getRoutes(this.lineIds);
        this.routeIds = new ArrayList();
        for (NativeRoute route : this.routes) {
            this.routeIds.add(route.getId());
        }

        // Makes loadLines choose a stop for the new lines, starting from the current stop's
        // position.
        this.needsRefresh = true;
        // The list's animator is taken off while the whole content swaps and is handed to the task
        // posted at the end.
        RecyclerView.ItemAnimator itemAnimator = ((TintedRecyclerView) this.pageViews.recyclerView).getItemAnimator();
        ((TintedRecyclerView) this.pageViews.recyclerView).setItemAnimator(null);
        // loadLines, then buildRouteGroups, then createRouteDetails: the details need the new
        // lines and stop, and the later title and tint updates need the new groups.
        this.loadLines();
        this.buildRouteGroups();
        RouteDetails lineSet = this.lineSet = EffectKt.createRouteDetails(RegionDatabases.requireDatabase(this.routeArgs.regionId), this.lines, this.stop);
        this.headerBinder.bind(stop, lineSet);
        this.updateFilters();
        this.updateRoutesButton();
        this.updateHeaders();
        if (this.getActivity() != null) {
            this.lastDay = -1;
            this.getActivity().invalidateOptionsMenu();
        }
        this.updateLineSummary();
        this.updateTitle();
        this.updateTintColor();
        this.updateSwipeTexts();
        RouteViewModel vm = this.viewModel;
        // The view model's selection moves to the first route of the page, or null for a page
        // without routes; its stops and pending state are cleared before loading starts.
        vm.selectedRouteId = !routeIds.isEmpty() ? (RouteId) routeIds.get(0) : null;
        vm.stopsState.setValue(null);
        vm.pendingState.setValue(null);
        RouteId selectedRouteId = vm.selectedRouteId;
        if (selectedRouteId != null) {
            // The load for the selected route runs as a coroutine in the view model's scope.
            Await.startCoroutineDefault(ViewModelKt.getViewModelScope(vm), null, null, new SuspendBody(selectedRouteId, vm, null, (byte) 27), 3);
        }

        // Both panels must be non-null here, since paging only happens through the pager view.
        this.todayPanel.fetchDepartures(false);
        this.tomorrowPanel.fetchDepartures(false);
        ((TintedRecyclerView) this.pageViews.recyclerView).post(new DispatchTask(this, itemAnimator, (byte) 28));
        // The page index is logged as "page_" plus the number, for example "page_2".
        Analytics2.logEvent$default(Analytics2.instance, "page_selected", "page_" + this.currentPage, 4);
    }

    public final void showRoutesDialog() {
        String regionId = routeArgs.regionId;
        // The dialog gets the active lines' native ids, not the page's route ids.
        int[] lineIds = lineNativeIds;
        Stop stop = this.stop;
        StopId stopId;
        if (stop != null) {
            stopId = stop.getId();
        } else {
            stopId = null;
        }

        RouteStopsFragment dialog = new RouteStopsFragment();
        Bundle args = new Bundle();
        args.putString("region_id", regionId);
        args.putIntArray("line_ids", lineIds);
        // The stop id is only added when a stop is chosen.
        if (stopId != null) {
            args.putParcelable("stop_id", stopId);
        }
        dialog.setArguments(args);
        // Shown on the child fragment manager, where onCreate registered the "route_stops_result"
        // listener that receives its result.
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 1 is handled, the same code onPause and onDestroyView remove.
        if (message.what != 1) {
            return;
        }
        // These fetches pass true, unlike the user and lifecycle fetches, which pass false.
        todayPanel.fetchDepartures(true);
        tomorrowPanel.fetchDepartures(true);
    }

    /**
     * Writes the today and tomorrow header titles for the startTime day and notifies the list
     * about just those rows.
     */
    public final void updateHeaders() {
        long startTime = this.startTime;

        if (startTime == -1L) {
            startTime = System.currentTimeMillis();
        }

        Date date = new Date(startTime);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(startTime);
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the copy
        // becomes local midnight of the same day.
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);
        long dateTime = cal.getTimeInMillis();
        Date dayStartDate = new Date(dateTime);

        Calendar nextDayCal = Calendar.getInstance();
        nextDayCal.setTimeInMillis(startTime);
        nextDayCal.set(11, 0);
        nextDayCal.set(12, 0);
        nextDayCal.set(13, 0);
        nextDayCal.set(14, 0);
        // Field 5 is DAY_OF_MONTH; adding one moves to the next day's midnight, rolling over month
        // and year ends.
        nextDayCal.add(5, 1);
        long nextDayTime = nextDayCal.getTimeInMillis();
        Date nextDayDate = new Date(nextDayTime);
        boolean showAllDay = this.showWholeDay;

        TimetableViews adapter = this.adapter;
        // In whole-day mode the header shows only the date; otherwise it appends the start time's
        // day format and marks the title as having a time suffix.
        if (showAllDay) {
            ((HeaderItem) adapter.todayHeader.get(0)).title = DateFormatter.formatDate(dayStartDate, false);
            ((HeaderItem) this.adapter.todayHeader.get(0)).hasTimeSuffix = false;
        } else {
            ((HeaderItem) adapter.todayHeader.get(0)).title = DateFormatter.formatDate(dayStartDate, false) + ", " + this.getString(R.string.route_lines_day_header_format, DateFormatter.formatDay(date));
            ((HeaderItem) this.adapter.todayHeader.get(0)).hasTimeSuffix = true;
        }

        ItemAdapter todayHeaderAdapter = this.adapter.todayHeader;
        AdapterObserver observer = todayHeaderAdapter.observer;
        // The observer may be null before the adapter is attached; the payload limits the change
        // to the single header row.
        if (observer != null) {
            observer.onItemRangeChanged(todayHeaderAdapter, 0, 1, "TODAY_HEADER_DUMMY_PAYLOAD");
        }

        ((TomorrowHeaderItem) this.adapter.tomorrowHeader.get(0)).title = DateFormatter.formatDate(nextDayDate, false);
        ItemAdapter tomorrowHeaderAdapter = this.adapter.tomorrowHeader;
        AdapterObserver tomorrowObserver = tomorrowHeaderAdapter.observer;
        if (tomorrowObserver != null) {
            tomorrowObserver.onItemRangeChanged(tomorrowHeaderAdapter, 0, 1, "TOMORROW_HEADER_DUMMY_PAYLOAD");
        }
        // When a day is recorded, the options menu is rebuilt as soon as the day of month of
        // startTime, or of now when startTime is -1, differs from it.
        if (lastDay != -1) {
            Calendar dayCal = Calendar.getInstance();
            long time = this.startTime;
            if (time != -1L) {
                dayCal.setTimeInMillis(time);
            }
            int day = dayCal.get(5);
            if (lastDay != day && getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Collects which of the page's routes carry each of five flags and hands the ChangeSet to the
     * filter section.
     */
    public final void updateFilters() {
        NativeRoute[] routeInfoArray = this.routes;

        ChangeSet changeSet = new ChangeSet();

        ArrayList<NativeRoute> accessibleRoutes = new ArrayList<>();
        ArrayList<NativeRoute> selectedRoutes = new ArrayList<>();
        ArrayList<NativeRoute> favoriteRoutes = new ArrayList<>();
        ArrayList<NativeRoute> subscribedRoutes = new ArrayList<>();
        ArrayList<NativeRoute> nightOnlyRoutes = new ArrayList<>();

        for (NativeRoute route : routeInfoArray) {
            if (route.isWheelchairAccessible()) {
                accessibleRoutes.add(route);
            }
            if (route.isOnlyRegisteredPassenger()) {
                selectedRoutes.add(route);
            }
            if (route.isReplacement()) {
                favoriteRoutes.add(route);
            }
            if (route.isSomeStopsOmitted()) {
                subscribedRoutes.add(route);
            }
            if (route.isNight()) {
                nightOnlyRoutes.add(route);
            }
        }

        // The route lists are only kept when more than one route is shown
        changeSet.hasInsertions = !accessibleRoutes.isEmpty();
        // Each flag is true when at least one route has the property, even on a one-route page; a
        // single night route sets hasAnimations but leaves pendingItems unset.
        if (changeSet.hasInsertions && routeInfoArray.length > 1) {
            changeSet.insertedItems = accessibleRoutes;
        }

        changeSet.hasDeletions = !selectedRoutes.isEmpty();
        if (changeSet.hasDeletions && routeInfoArray.length > 1) {
            changeSet.removedItems = selectedRoutes;
        }

        changeSet.hasUpdates = !favoriteRoutes.isEmpty();
        if (changeSet.hasUpdates && routeInfoArray.length > 1) {
            changeSet.changedItems = favoriteRoutes;
        }

        changeSet.hasMoves = !subscribedRoutes.isEmpty();
        if (changeSet.hasMoves && routeInfoArray.length > 1) {
            changeSet.movedItems = subscribedRoutes;
        }

        changeSet.hasAnimations = !nightOnlyRoutes.isEmpty();
        if (changeSet.hasAnimations && routeInfoArray.length > 1) {
            changeSet.pendingItems = nightOnlyRoutes;
        }

        // Get unique icon styles across the routes
        HashSet<Agency> uniqueIconStyles = new HashSet<>();
        for (NativeRoute route : routeInfoArray) {
            uniqueIconStyles.add(route.getAgency());
        }

        // Only a page whose routes all share one agency gets it; mixed agencies or an empty page
        // give null.
        if (uniqueIconStyles.size() == 1) {
            changeSet.animationInfo = uniqueIconStyles.iterator().next();
        } else {
            // No consistent style across the routes
            changeSet.animationInfo = null;
        }

        // Header and section visibility both follow hasPendingChanges.
        adapter.filterHeader.setVisible(changeSet.hasPendingChanges());
        adapter.filterSection.setValue(changeSet);
        adapter.filterSection.setVisible(changeSet.hasPendingChanges());
    }

    public final void updateLegend() {
        ArrayList entries = new ArrayList<>();
        // Both panels must be non-null; a panel without a response contributes nothing.
        TimetableResponse todayResponse = this.todayPanel.currentResponse;
        if (todayResponse != null) {
            entries.addAll(todayResponse.entries);
        }

        TimetableResponse tomorrowResponse = this.tomorrowPanel.currentResponse;
        if (tomorrowResponse != null) {
            // Tomorrow adds only entries not already present, compared with equals, so the order
            // is today's entries followed by tomorrow's new ones.
            for (Object candidate : tomorrowResponse.entries) {
                if (!entries.contains(candidate)) {
                    entries.add(candidate);
                }
            }
        }

        // The merged entries are used only when the legend is on; otherwise the section is
        // cleared.
        if (this.showLegend) {
            EventChannel provider = this.adapter.legendSection;
            // The region's wheelchair-data feature flag goes into the filter alongside the
            // entries.
            StopFilter filter = new StopFilter(entries, AppContainer.instance.getRegions().getDataForRegion(this.routeArgs.regionId).getFeatures().getHasWheelchairData());
            EventChannel.submit(provider, filter);
            return;
        }
        this.adapter.legendSection.clear();
    }

    public final void updateSwipeTexts() {
        // Left swiping is enabled only past page 0, and its label lists the previous page's route
        // names.
        if (this.currentPage > 0) {
            ((SwipePagerLayout) this.pageViews.pagerLayout).setCanSwipeLeft(true);
            SpannableStringBuilder leftText = new SpannableStringBuilder();

            for (int lineId : (int[]) this.pageLineIds.get(this.currentPage - 1)) {
                if (leftText.length() > 0) {
                    leftText.append(" ");
                }

                // Each name is appended and then spanned over exactly its own characters; a
                // previous page [3, 5] named "7" and "9" gives "7 9" with spans over 0..1 and
                // 2..3.
                NativeRoute route = RegionDatabases.requireDatabase(this.routeArgs.regionId).getRoute(lineId);
                leftText.append(route.name);
                leftText.setSpan(new RouteSpan(((SwipePagerLayout) this.pageViews.pagerLayout).getContext(), route), leftText.length() - route.name.length(), leftText.length(), 33);
            }

            ((SwipePagerLayout) this.pageViews.pagerLayout).setLeftText(leftText);
        } else {
            ((SwipePagerLayout) this.pageViews.pagerLayout).setCanSwipeLeft(false);
        }

        // The right side mirrors the left with the next page's names and is disabled on the last
        // page.
        if (this.currentPage < this.pageLineIds.size() - 1) {
            ((SwipePagerLayout) this.pageViews.pagerLayout).setCanSwipeRight(true);
            SpannableStringBuilder rightText = new SpannableStringBuilder();
            int[] nextLineIds = (int[]) this.pageLineIds.get(this.currentPage + 1);
            int count = nextLineIds.length;

            for (int i = 0; i < count; ++i) {
                int lineId = nextLineIds[i];
                if (rightText.length() > 0) {
                    rightText.append(" ");
                }

                NativeRoute route = RegionDatabases.requireDatabase(this.routeArgs.regionId).getRoute(lineId);
                rightText.append(route.name);
                rightText.setSpan(new RouteSpan(((SwipePagerLayout) this.pageViews.pagerLayout).getContext(), route), rightText.length() - route.name.length(), rightText.length(), 33);
            }

            ((SwipePagerLayout) this.pageViews.pagerLayout).setRightText(rightText);
        } else {
            ((SwipePagerLayout) this.pageViews.pagerLayout).setCanSwipeRight(false);
        }

    }

    public final void updateRoutesButton() {
        // Related routes are looked up only when a stop is chosen; without one the header is
        // hidden and the section cleared.
        NativeRoute[] relatedRoutes = this.stop != null ? RegionDatabases.requireDatabase(this.routeArgs.regionId).getRelatedRoutes(this.lineIds, this.stop.getNativeId()) : null;
        // An empty result is handled the same as having no stop.
        if (relatedRoutes != null && relatedRoutes.length > 0) {
            RouteSelection selection = new RouteSelection();
            selection.routes = relatedRoutes;
            this.adapter.routesHeader.setVisible(true);
            EventChannel channel = this.adapter.routesSection;
            EventChannel.submit(channel, selection);
        } else {
            this.adapter.routesHeader.setVisible(false);
            this.adapter.routesSection.clear();
        }

    }

    public final void updateLineSummary() {
        ResourceHolder collector = new ResourceHolder(0);
        RouteLine[] routeLines = this.lineSet.routeLines;
        if (routeLines != null) {
            for (RouteLine line : routeLines) {
                // Only the first segment of each line's path is drawn, so every path needs at
                // least one segment or get(0) throws.
                collector.addPolyline(RegionDatabases.requireDatabase(this.routeArgs.regionId).getPathForLine(line.getNativeId()).getSegments().get(0));
            }
        }

        // The StaticMapData receives the collector's lists in secondary, tertiary, primary order;
        // the section is shown even when no lines were added.
        this.adapter.lineSummarySection.setValue(new StaticMapData((ArrayList) collector.secondary, (ArrayList) collector.tertiary, (ArrayList) collector.primary));
        this.adapter.lineSummarySection.setVisible(true);
    }

    public final void updateTintColor() {
        // Tinting applies only when the page forms at most one group; with several groups the
        // previous tint stays.
        if (this.groupedRoutes.size() <= 1) {
            // The color comes from the first route at full alpha, so routes must not be empty
            // here.
            int color = ComposeUtilsKt.colorWithAlphaFrom(this.routes[0], 255);
            TintedRecyclerView recyclerView = (TintedRecyclerView) this.pageViews.recyclerView;
            recyclerView.setTintColor(color);
            this.adapter.footerItem.tintColor = color;
            ((SwipePagerLayout) this.pageViews.pagerLayout).setEdgeColor(color);
        }
    }

    @Override
    public final void showRouteMap(StaticMapData routePolylines, List routeLineCoordinates) {
        AppHelpers4.showAttributionDialog(this.requireActivity(), routePolylines, routeLineCoordinates);
    }

    @Override
    public final void onUrlClicked(ServiceAlert alert) {
        // Alerts without a web URL are ignored.
        if (alert.getHasWebUrl()) {
            ComposeUiUtils.openUrlInBrowser(this.requireActivity(), Uri.parse(alert.getUrl()));
        }

    }

    /**
     * Builds a spanned title from the route groups and a subtitle, then shows both through
     * TaggedWrapper.
     */
    public final void updateTitle() {
        SpannableStringBuilder title = new SpannableStringBuilder();
        LinkedHashMap groupedRoutes = this.groupedRoutes;
        for (Map.Entry entry : (Set<Map.Entry>) groupedRoutes.entrySet()) {
            int groupColor = (Integer) entry.getKey();
            // The first palette entry gets one extra subtraction before the one every group gets;
            // the int arithmetic simply wraps.
            if (groupColor == this.lineColors[0]) {
                groupColor -= 1610612736;
            }
            int spanColor = groupColor - 805306368;

            // Names in a group are joined by "/" and groups by a space; groups {c0: ["7", "7A"],
            // c1: ["9"]} give "7/7A 9 ".
            StringBuilder names = new StringBuilder();
            for (String routeName : (ArrayList<String>) entry.getValue()) {
                if (names.length() > 0) {
                    names.append("/");
                }

                names.append(routeName);
            }

            title.append(names.toString());
            title.setSpan(new RouteSpan(requireContext(), -1, spanColor), title.length() - names.length(), title.length(), 33);
            title.append(" ");
        }

        SpannableStringBuilder subtitle = new SpannableStringBuilder();
        // Several groups copy the colored title into the subtitle; one group repeats its names in
        // the first route's text and route colors, followed by an extra space; no routes leave
        // only the suffix.
        if (groupedRoutes.size() > 1) {
            subtitle.append(title);
        } else if (this.routes.length > 0) {
            for (Map.Entry entry : (Set<Map.Entry>) groupedRoutes.entrySet()) {
                StringBuilder names = new StringBuilder();
                for (String routeName : (ArrayList<String>) entry.getValue()) {
                    if (names.length() > 0) {
                        names.append("/");
                    }

                    names.append(routeName);
                }

                subtitle.append(names.toString());
                subtitle.setSpan(new RouteSpan(requireContext(), this.routes[0].getTextColor(), ComposeUtilsKt.colorWithAlphaFrom(this.routes[0], 255)), subtitle.length() - names.length(),
                        subtitle.length(), 33);
                subtitle.append(" ");
            }

            subtitle.append(" ");
        }

        subtitle.append(this.getString(R.string.route_lines_subtitle_suffix));

        // Several groups are shown without a color; otherwise the first route's color is passed,
        // so routes must be non-empty on that path.
        if (groupedRoutes.size() > 1) {
            TaggedWrapper.showStyledMessage$default(new TaggedWrapper(this), title, null, subtitle, false, 8);
            return;
        }
        int color = ComposeUtilsKt.colorWithAlphaFrom(this.routes[0], 255);
        new TaggedWrapper(this).showStyledMessage(title, color, subtitle, true);
    }

    @Override
    public final void onDataUpdated() {
        // Ignored while no view exists, which is also when the panels are null.
        if (getView() == null) {
            return;
        }
        todayPanel.fetchDepartures(false);
        tomorrowPanel.fetchDepartures(false);
    }

    /** Whether the schedule's date menu can act: the fragment is added to its activity (Fragment.isAdded). */
    public final boolean isAvailable() {
        return isAdded();
    }
}
