/*
 * Shows the region's routes as tabs of sectioned lists or as a grid, driven by a
 * RoutesListViewModel whose filter, category and tabs live data feed updateToolbar, updateTabs and
 * updateContent. setGridMode swaps the layout manager, decorations and adapter, and the chosen
 * mode is kept both in preferences and in instance state. Multi-selection goes through
 * ItemSelection and an action mode that opens route or map screens for up to 12 routes. Selection
 * survives recreation by copying it into selectedRoutes before the view goes away or state is
 * saved, then reselecting the ids that still exist once the view is rebuilt.
 */
package hu.torsalor.menetrend.ui.main.schedules.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.BinderAdapter;

import analytics.Analytics;

import base.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import categories.RouteCategoryNames;

import chrome.Padding;
import chrome.ToolbarTitle;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.google.android.gms.internal.ads.ml_2;
import com.google.android.material.tabs.TabLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

import decoration.DividerDecoration;
import decoration.GroupDecoration;
import decoration.SelectionDecoration;

import eu.oblalix.codelib.recycler.layout_managers.AutoFitGridLayoutManager;
import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import gl.k_2;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.ScreenArguments;
import hu.torsalor.menetrend.ui.main.schedules.list.binders.FooterItemBinder;
import hu.torsalor.menetrend.ui.main.screens.MapScreen;
import hu.torsalor.menetrend.ui.main.screens.RouteScreen;
import hu.torsalor.menetrend.ui.main.screens.RoutesListScreen;

import ids.RouteId;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import legend.LegendFooter;

import listitems.SectionHeader;

import lists.CompositeList;
import lists.FixedItem;
import lists.ListSection;
import lists.OptionalItem;

import pages.MainPage;

import routebinders.RouteGridBinder;
import routebinders.RouteListBinder;
import routebinders.SectionHeaderBinder;
import routebinders.SpacerBinder;

import routes.Route;

import screeninfo.ScreenInfo;
import screeninfo.ScreenInfoExtras;
import screeninfo.SearchScreenInfo;

import screennames.ScreenNames;

import selection.ItemSelection;

import spacing.SectionSpacingDecoration;

import spans.BadgeSpan;

import state.SavedStateHelper;

import tk.t_2;

import transit.model.RouteCategory;

public class RoutesListFragment extends BaseFragment implements MainPage, EmptyViewHolder.RetryListener, ItemSelection.Listener {

    public static final int DEFAULT_INDEX = 0;

    @BindView
    View emptyView;

    @BindView
    TabLayout tabLayout;

    @BindView
    TintedFastScrollRecyclerView recyclerView;
    public EmptyViewHolder emptyViewHolder;
    public RoutesAdapter routesAdapter;

    /**
     * Survives recreation through saved state; on a fresh start Y0 sets it from the
     * routes_list_view_mode preference instead.
     */
    @State boolean gridMode;

    public ItemSelection<RouteId> routeSelection;
    public m.a_2 actionMode;

    /**
     * Only a snapshot for instance state, taken in c1 and m1; the live selection is held by
     * routeSelection.
     */
    @State ArrayList<RouteId> selectedRoutes;
    /**
     * Index into tabs.tabs; updateContent clamps it down when a new tab list is shorter, so index
     * 3 with two tabs becomes 1.
     */
    @State int selectedTabIndex;

    public RoutesListScreen screen;
    public RoutesListViewModel viewModel;
    /**
     * Null until the view model's tabs live data first delivers; the update and lookup methods
     * return early or return empty results while it is null.
     */
    public RouteTabs tabs;


    public RoutesListFragment() {
        B1();
    }

    @Override
    public final ScreenInfo createScreenInfo() {
        // The search info carries the current filter text, which may be null.
        String filter = viewModel.filter.d();
        return new SearchScreenInfo(new ScreenInfoExtras(), filter);
    }

    @Override
    public final boolean hasScreenInfo() {
        return true;
    }

    /**
     * Callbacks for the selection action mode: b inflates its menu, c handles item clicks, a drops
     * the mode reference and empties the selection, and d returns false.
     */
    public final class ActionModeCallback implements m.a_2.a_3 {

        @Override
        public final boolean b(m.a_2 mode, androidx.appcompat.view.menu.f_2 menu) {
            MenuInflater inflater;
            Fragment parent = RoutesListFragment.this;
            // Uses the activity's inflater when an activity is returned, otherwise the one
            // obtained from the mode.
            if (parent.D0() != null) {
                inflater = parent.D0().getMenuInflater();
            } else {
                inflater = mode.f();
            }
            inflater.inflate(R.menu.menu_routes_list_action, menu);
            MenuItem item = menu.findItem(R.id.action_show_on_map);
            // The map action is hidden and disabled when the platform has no map support, and c
            // also returns early for it in that case.
            if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                item.setEnabled(false);
                item.setVisible(false);
            }
            return true;
        }

        @Override
        public final boolean d(m.a_2 mode, androidx.appcompat.view.menu.f_2 menu) {
            return false;
        }

        @Override
        public final boolean c(m.a_2 mode, MenuItem item) {
            RoutesListFragment fragment = RoutesListFragment.this;
            Analytics.INSTANCE.logMenuItemClick(ScreenNames.of(fragment), item);
            // The selection is copied into a new list before the size checks below.
            ArrayList<RouteId> routes = new ArrayList<>(fragment.routeSelection.selectedItems);
            if (routes.isEmpty()) {
                Toast.makeText(fragment.D0(), R.string.no_routes_selected, Toast.LENGTH_SHORT).show();
                return false;
            }
            // Up to 12 routes pass; selecting 13 shows the too_many_routes_selected toast with 12
            // as its argument and returns false.
            if (routes.size() > 12) {
                Toast.makeText(fragment.D0(), fragment.getString(R.string.too_many_routes_selected, 12), Toast.LENGTH_SHORT).show();
                return false;
            }
            switch (item.getItemId()) {
                case R.id.action_show_on_map: {
                    if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
                        // Consumed without navigating when maps are unsupported.
                        return true;
                    }
                    // Native ids come from the Route objects resolved from the selection, in the
                    // order getSelectedRoutes returns them.
                    Route[] selected = getSelectedRoutes(fragment).toArray(new Route[0]);
                    int[] selectedRouteNativeIds = new int[selected.length];
                    for (int i = 0; i < selected.length; i++) {
                        selectedRouteNativeIds[i] = selected[i].getNativeId();
                    }
                    String regionId = fragment.screen.regionId;
                    MapScreen mapScreen = new MapScreen(regionId, "routes", null, selectedRouteNativeIds, null, null, null, null, null, null, null, 2036);
                    MainActivity.navigate(fragment.D0(), mapScreen, null, false);
                    return true;
                }
                case R.id.action_show_routes: {
                    Route[] selected = getSelectedRoutes(fragment).toArray(new Route[0]);
                    int[] selectedRouteNativeIds = new int[selected.length];
                    for (int i = 0; i < selected.length; i++) {
                        selectedRouteNativeIds[i] = selected[i].getNativeId();
                    }
                    String regionId = fragment.screen.regionId;
                    // Every loaded route id is passed along with the selected ones, so the route
                    // screen receives both the chosen routes and the full set.
                    int[] allRouteIds = fragment.getAllRouteIds();
                    RouteScreen routeScreen = new RouteScreen(regionId, selectedRouteNativeIds, allRouteIds, null, null, null, null, 248);
                    MainActivity.navigate(fragment.D0(), routeScreen, null, false);
                    return true;
                }
                default:
                    return false;
            }
        }

        @Override
        public final void a(m.a_2 mode) {
            RoutesListFragment fragment = RoutesListFragment.this;
            // Cleared first so onRouteClicked navigates again instead of toggling, then
            // restoreSelection(null) empties routeSelection.
            fragment.actionMode = null;
            fragment.restoreSelection(null);
        }
    }

    /**
     * Resolves selected ids to Route objects by scanning every section of every tab: for each
     * selected id in set order, every route in the list returned by t_2.a0 whose id equals it is
     * added. Returns an empty list when tabs are not loaded or nothing is selected.
     */
    public static ArrayList<Route> getSelectedRoutes(RoutesListFragment self) {
        Set<RouteId> itemIds = self.routeSelection.selectedItems;
        ArrayList<Route> routes = new ArrayList<>();
        if (self.tabs != null) {
            List<Route> allRoutes = new ArrayList<>();
            for (RouteTabs.Tab tab : self.tabs.tabs) {
                for (RouteTabs.Section section : tab.content.sections) {
                    allRoutes.addAll(section.routes);
                }
            }
            allRoutes = t_2.a0(allRoutes);
            for (RouteId itemId : itemIds) {
                for (Route route : allRoutes) {
                    if (itemId.equals(route.getId())) {
                        routes.add(route);
                    }
                }
            }
        }
        return routes;
    }

    /**
     * Collects native ids in tab, then section, then route order; a route listed in two tabs
     * contributes its id twice before the t_2.Z conversion. Returns an empty array while tabs are
     * not loaded.
     */
    public final int[] getAllRouteIds() {
        if (tabs != null) {
            ArrayList<Integer> routeIds = new ArrayList<>();
            for (RouteTabs.Tab tab : tabs.tabs) {
                for (RouteTabs.Section section : tab.content.sections) {
                    for (Route route : section.routes) {
                        routeIds.add(route.getNativeId());
                    }
                }
            }
            return t_2.Z(routeIds);
        }
        return new int[0];
    }

    public final void onRouteClicked(Route route) {
        // While the action mode is open a click toggles the route's selection instead of opening
        // it.
        if (actionMode != null) {
            routeSelection.toggle(route.getId());
        } else {
            Analytics.INSTANCE.logSelect("route");
            String regionId = screen.regionId;
            int routeNativeId = route.getNativeId();
            int[] allRouteIds = getAllRouteIds();
            // Opens a route screen for this one route, passing all loaded route ids along.
            MainActivity.navigate(D0(), new RouteScreen(regionId, new int[]{routeNativeId}, allRouteIds, null, null, null, null, 248), null, false);
        }
    }

    /**
     * Clears and then reselects, inside one batch, only ids that still exist in the loaded tabs,
     * so saved ids of routes no longer listed are dropped. With null, an empty list or no tabs
     * loaded it only clears. Called after recreation with the saved ids and, with null, when the
     * action mode ends.
     */
    public final void restoreSelection(ArrayList<RouteId> selectedRoutes) {
        routeSelection.beginBatch();
        routeSelection.clear();
        if (selectedRoutes != null && !selectedRoutes.isEmpty() && tabs != null) {
            List<RouteId> allRouteIds = new ArrayList<>();
            for (RouteTabs.Tab tab : tabs.tabs) {
                for (RouteTabs.Section section : tab.content.sections) {
                    for (Route route : section.routes) {
                        allRouteIds.add(route.getId());
                    }
                }
            }
            for (RouteId routeId : t_2.a0(allRouteIds)) {
                if (selectedRoutes.contains(routeId)) {
                    routeSelection.select(routeId);
                }
            }
        }
        routeSelection.endBatch();
    }

    public final void setGridMode(boolean gridMode) {
        this.gridMode = gridMode;
        LinearLayoutManager layoutManager;
        Context context = this.recyclerView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        if (gridMode) {
            // Both sizes are dp values converted to pixels: at density 2.0 the arguments become 96
            // and 48.
            layoutManager = new AutoFitGridLayoutManager(context, Math.round(48 * density), Math.round(24 * density));
        } else {
            layoutManager = new StretchLinearLayoutManager(context);
        }
        this.recyclerView.setLayoutManager(layoutManager);
        // All old decorations are removed first, so repeated mode switches do not stack them.
        while (this.recyclerView.getItemDecorationCount() > 0) {
            this.recyclerView.removeItemDecoration(this.recyclerView.getItemDecorationAt(0));
        }
        // List mode adds group, section spacing, selection and divider decorations in that order;
        // grid mode adds only the selection decoration. ListRoutesAdapter implements the callbacks
        // the list decorations use.
        if (!gridMode) {
            this.recyclerView.addItemDecoration(new GroupDecoration(context));
            this.recyclerView.addItemDecoration(new SectionSpacingDecoration(context));
            this.recyclerView.addItemDecoration(new SelectionDecoration(context));
            this.recyclerView.addItemDecoration(new DividerDecoration(context));
        } else {
            this.recyclerView.addItemDecoration(new SelectionDecoration(context));
        }
        RoutesAdapter adapter;
        // A new adapter is built on every switch, so it holds no route items until updateContent
        // binds the current tab.
        if (gridMode) {
            adapter = new GridRoutesAdapter();
        } else {
            adapter = new ListRoutesAdapter();
        }
        this.routesAdapter = adapter;
        this.recyclerView.setAdapter(adapter);
        FastScroller fastScroller = this.recyclerView.getScrollbar();
        // Fast scrolling is turned on only in list mode; when it is off, callback t is removed
        // from view a if that view exists.
        fastScroller.s = !gridMode;
        if (fastScroller.s) {
            fastScroller.c();
        } else {
            View view = fastScroller.a;
            if (view != null) {
                view.removeCallbacks(fastScroller.t);
            }
        }

        // Binds the selected tab into the new adapter and rescales the toolbar for the new mode.
        updateContent();
        updateToolbarScale();
    }

    public final void updateToolbarScale() {
        FragmentActivity activity = D0();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity)activity;
            // Grid mode scales the app bar to 0.75 and list mode back to 1.0; nothing happens
            // outside MainActivity or without an app bar controller.
            if (gridMode) {
                if (mainActivity.appBarController != null) mainActivity.appBarController.scaler.setScale(0.75f);
            } else {
                if (mainActivity.appBarController != null) mainActivity.appBarController.scaler.setScale(1.0f);
            }
        }
    }

    public final void updateContent() {
        // Nothing is bound until tabs arrive with at least one tab.
        if (tabs == null || tabs.tabs.isEmpty()) {
            return;
        }
        if (selectedTabIndex > tabs.tabs.size() - 1) {
            selectedTabIndex = tabs.tabs.size() - 1;
        }
        RouteTabs.Tab tab = tabs.tabs.get(selectedTabIndex);
        routesAdapter.bindTab(tab);
        boolean hasContent = false;
        for (RouteTabs.Section section : tab.content.sections) {
            if (!section.routes.isEmpty()) {
                hasContent = true;
                break;
            }
        }
        // A tab counts as empty only when every one of its sections has no routes; then the
        // no_results text is shown and the list is made invisible rather than gone.
        if (!hasContent) {
            emptyViewHolder.showEmptyText(R.string.no_results);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            // State 0 is the same state set on the empty view holder right after it is created in
            // onCreateView.
            emptyViewHolder.showState(0);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void updateTabs() {
        if (tabs == null) {
            return;
        }
        RouteCategory routeCategory = null;
        if (viewModel != null) {
            routeCategory = viewModel.category.d();
        }
        List<RouteTabs.Tab> tabs = this.tabs.tabs;
        // The tab strip is shown only with more than one tab and no category; otherwise it is
        // hidden and its existing tab items are left in place.
        if (tabs.size() > 1 && routeCategory == null) {
            tabLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < tabs.size(); i++) {
                RouteTabs.Tab tab = this.tabs.tabs.get(i);
                String tabName = tabLayout.getResources().getString(tab.titleRes).toUpperCase();
                // Existing tab items are reused by position and only retitled; a missing one is
                // created, its field a set to its index, and added as selected when that index
                // equals selectedTabIndex. The tab listener reads the index back from field a.
                TabLayout.g_2 tabItem = tabLayout.g(i);
                if (tabItem == null) {
                    tabItem = tabLayout.h();
                    tabItem.a(null);
                    tabItem.a = i;
                    tabLayout.a(tabItem, selectedTabIndex == i);
                }
                if (tab.count != null) {
                    String tabBadge = String.valueOf(tab.count);
                    // The badge colour comes from the theme's textColorMain attribute, with
                    // 0xff999999 used when it is not set.
                    TypedArray styledAttributes = tabLayout.getContext().obtainStyledAttributes(new int[]{R.attr.textColorMain});
                    int badgeColor = styledAttributes.getColor(0, 0xff999999);
                    styledAttributes.recycle();
                    badgeColor = android.support.v4.media.a_2.h(badgeColor, 64);
                    // The count follows two spaces, and the badge, bold and 0.8 size spans cover
                    // only the count: for title BUS and count 5 the text is BUS, two spaces, 5
                    // (length 6) and the spans cover index 5 to 6.
                    SpannableStringBuilder tabText = new SpannableStringBuilder();
                    tabText.append(tabName);
                    tabText.append("  ");
                    tabText.append(tabBadge);
                    tabText.setSpan(new BadgeSpan(tabLayout.getContext(), badgeColor), tabText.length() - tabBadge.length(), tabText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tabText.setSpan(new StyleSpan(Typeface.BOLD), tabText.length() - tabBadge.length(), tabText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tabText.setSpan(new RelativeSizeSpan(0.8f), tabText.length() - tabBadge.length(), tabText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tabItem.a(tabText);
                } else {
                    tabItem.a(tabName);
                }
            }
            // Surplus trailing tabs are dropped when the new list is shorter, so going from 4 tabs
            // to 3 removes the last one.
            while (tabLayout.getTabCount() > tabs.size()) {
                tabLayout.removeTabAt(tabLayout.getTabCount() - 1);
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Without a category the title is the schedules string, with the filter as subtitle when the
     * filter is non-empty, and the list's tint is cleared. With a category the title shows the
     * region's name for that category in the category colour, and the list is tinted with the same
     * value.
     */
    public final void updateToolbar() {
        RouteCategory routeCategory = null;
        if (viewModel != null) {
            routeCategory = viewModel.category.d();
        }
        if (routeCategory == null) {
            String searchQuery = null;
            if (viewModel != null) {
                searchQuery = viewModel.filter.d();
            }
            if (searchQuery == null || searchQuery.isEmpty()) {
                new ToolbarTitle(this)
                        .setTitle(J0(R.string.schedules));
            } else {
                new ToolbarTitle(this)
                        .setTitleWithSubtitle(J0(R.string.schedules), getString(R.string.schedules_filter_x, searchQuery));
            }
            recyclerView.tintColor = null;
            ml_2.m(recyclerView, s9.a_2.M(recyclerView.getContext(), android.R.attr.colorEdgeEffect));
        } else {
            new ToolbarTitle(this)
                    .setColoredTitle(RouteCategoryNames.Companion.forRegion(screen.regionId).getName(w1(),
                            routeCategory), routeCategory.getColor() - 16777216);
            recyclerView.setTintColor(routeCategory.getColor() - 16777216);
        }
    }

    @Override
    public final void onRetry(View view) {
    }

    @Override
    public final void Y0(Bundle savedInstanceState) {
        // Saved state is restored before the preference is read, and the preference is read only
        // when there is no saved state, so a saved gridMode wins over the stored preference.
        super.Y0(savedInstanceState);
        StateSaver.restoreInstanceState(this, savedInstanceState);
        screen = (RoutesListScreen) ScreenArguments.fromBundle(J);
        if (savedInstanceState == null) {
            App app = App.getInstance();
            String mode = app.preferences.getString("routes_list_view_mode", "list");
            gridMode = mode.equals("grid");
        }
        // The fragment is the selection listener, so each selection change calls
        // onSelectionChanged.
        routeSelection = new ItemSelection<>(this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_routes_list, menu);
        SearchView searchView = (SearchView)menu.findItem(R.id.action_search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The listener is detached while the query is set, so putting the current filter text into
        // the field does not report a text change back.
        searchView.setOnQueryTextListener(null);
        searchView.setQuery(viewModel != null ? viewModel.filter.d() : null, false);
        searchView.setOnQueryTextListener(new SearchView.m_2() {
            @Override
            public final void b() {
            }

            @Override
            public final void a(String newValue) {
                // Text changes are ignored whenever T0() returns false.
                if (!T0()){
                    return;
                }
                RoutesListViewModel viewModel = RoutesListFragment.this.viewModel;
                j0_2<String> currentFilter = viewModel.filter;
                // A new value is written to the saved state handle under filter and to the filter
                // live data, and the tabs are reloaded with it; when k_2.a returns true for the
                // old and new value nothing happens.
                if (!k_2.a(currentFilter.d(), newValue)) {
                    viewModel.savedStateHandle.c("filter", newValue);
                    currentFilter.j(newValue);
                    viewModel.tabs.j(viewModel.loadTabs());
                }
            }
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routes, container, false);
        MainActivity mainActivity = (MainActivity)D0();
        Padding contentPadding = mainActivity.contentPadding;
        // The root view takes the activity's content padding.
        view.setPadding(contentPadding.left, contentPadding.top, contentPadding.right, contentPadding.bottom);
        ButterKnife.a(view, this);
        emptyViewHolder = new EmptyViewHolder(emptyView, this);
        emptyViewHolder.showState(0);

        RoutesListScreen currentScreen = screen;
        // The factory captures screen, so Y0 must have read the arguments before this runs; on
        // recreation the provider returns the existing view model without calling the factory.
        viewModel = new ViewModelProvider(this, new h4.b_2(new h4.d_2<>(RoutesListViewModel.class,
                extras -> new RoutesListViewModel(currentScreen)))).get(RoutesListViewModel.class);
        // All observers are bound to N0(): a filter change retitles, a category change retitles
        // and rebuilds the tabs, and a new tab list is stored and then shown.
        viewModel.filter.e(N0(), filter -> updateToolbar());
        viewModel.category.e(N0(), routeCategory -> {
            updateToolbar();
            updateTabs();
        });
        viewModel.tabs.e(N0(), tabs -> {
            this.tabs = tabs;
            updateTabs();
            updateContent();
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public final void b(TabLayout.g_2 tab) {
                // Reselecting the current index does nothing; a different index is stored and the
                // content rebound for it.
                int index = (Integer) tab.a;
                if (index == selectedTabIndex) {
                    return;
                }
                selectedTabIndex = index;
                updateContent();
                recyclerView.q0(0);
            }

            @Override
            public final void a() {
                recyclerView.q0(0);
            }

            @Override
            public final void c() {
            }
        };
        // The listener is added straight to the tab layout's r0 list, and only if that list does
        // not already hold it.
        ArrayList<TabLayout.c_2> tabs = tabLayout.r0;
        if (!tabs.contains(tabListener)) {
            tabs.add(tabListener);
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // Builds the adapter and binds content for the current gridMode, which came from saved
        // state or from the preference.
        setGridMode(gridMode);

        // A non-empty saved selection reopens the action mode and reselects those ids that still
        // exist, but only when the activity is an h.i_2.
        if (selectedRoutes != null && !selectedRoutes.isEmpty()) {
            ArrayList<RouteId> selection = selectedRoutes;
            FragmentActivity activity = D0();
            if (activity instanceof h.i_2) {
                m.a_2 mode = ((h.i_2)activity).G().D(new ActionModeCallback());
                this.actionMode = mode;
                restoreSelection(selection);
            }
        }

        return view;
    }

    @Override
    public final boolean h1(MenuItem item) {
        // Both menu items toggle the mode; the new mode is written to the preference and the
        // options menu is invalidated so j1 can show the other item.
        switch (item.getItemId()) {
            case R.id.action_routes_grid:
            case R.id.action_routes_list:
                setGridMode(!gridMode);
                App.getInstance().preferences.putString("routes_list_view_mode", gridMode ? "grid" : "list");
                if (D0() != null) {
                    D0().invalidateOptionsMenu();
                }
                return true;
        }
        return false;
    }

    @Override
    public final void j1(Menu menu) {
        super.j1(menu);
        MenuItem gridActionItem = menu.findItem(R.id.action_routes_grid);
        MenuItem listActionItem = menu.findItem(R.id.action_routes_list);
        // Only the item that switches to the other mode is visible.
        if (gridMode) {
            listActionItem.setVisible(true);
            gridActionItem.setVisible(false);
        } else {
            listActionItem.setVisible(false);
            gridActionItem.setVisible(true);
        }
    }

    @Override
    public final void onSelectionChanged() {
        // Redraws the list so the selection decoration reflects the change, then sets the action
        // mode title from the x_routes_selected plural, passing the count, say 3, as both quantity
        // and format argument.
        recyclerView.invalidate();
        if (actionMode != null) {
            actionMode.o(I0().getQuantityString(R.plurals.x_routes_selected,
                    routeSelection.selectedItems.size(), routeSelection.selectedItems.size()));
        }
    }

    @Override
    public final void l1() {
        i0 = true;
        // Title and app bar scale are reapplied each time this runs.
        updateToolbar();
        updateToolbarScale();
    }

    @Override
    public final void c1() {
        // The snapshot is taken before actionMode.c() is called, so it records the selection as it
        // stood before that call.
        selectedRoutes = new ArrayList<>(routeSelection.selectedItems);
        if (actionMode != null) {
            actionMode.c();
        }
        super.c1();
    }

    @Override
    public final void m1(Bundle outState) {
        // Refreshed here while the view is attached, so the saved bundle reflects the live
        // selection rather than an older snapshot. Otherwise the snapshot from c1 is kept.
        if (recyclerView != null && recyclerView.isAttachedToWindow()) {
            selectedRoutes = new ArrayList<>(routeSelection.selectedItems);
        }
        // Writes the @State fields through the generated saver, then hands the same bundle to
        // SavedStateHelper.
        StateSaver.saveInstanceState(this, outState);
        SavedStateHelper.save(this, outState);
    }

    /**
     * Items are one fixed item at position 0, then the current tab's items, then a legend footer
     * that appears on the first bind. Because of the fixed item, the first tab item sits at
     * position 1, which getItemOffsets, hasDivider and isGroupBoundary rely on.
     */
    public final class ListRoutesAdapter extends RoutesAdapter implements GroupDecoration.Callback, SectionSpacingDecoration.Callback, DividerDecoration.Callback {

        public final ListSection<Object> routeItems = new ListSection<>();
        public final OptionalItem<LegendFooter> footer = new OptionalItem<>();

        public ListRoutesAdapter() {
            CompositeList<Object> items = new CompositeList<>();
            items.addPart(new FixedItem<>("dummy-item-cookie"));
            items.addPart(routeItems);
            items.addPart(footer);
            setItems(items);

            RouteListBinder routeBinder = new RouteListBinder(RoutesListFragment.this);
            addBinder(new SpacerBinder());
            addBinder(new SectionHeaderBinder());
            addBinder(routeBinder);
            addBinder(new FooterItemBinder());
            // Keeps up to 16 recycled route rows, against 96 route cells in grid mode.
            RoutesListFragment.this.recyclerView.getRecycledViewPool().setMaxRecycledViews(getViewType(routeBinder), 16);
        }

        @Override
        public final void bindTab(RouteTabs.Tab tab) {
            RouteCategory routeCategory = null;
            if (viewModel != null) {
                routeCategory = viewModel.category.d();
            }
            // The flag passed to buildItems is true only when no category is set.
            ArrayList<Object> items = tab.content.buildItems(routeCategory == null);
            routeItems.setItems(items);
            LegendFooter footerItem = new LegendFooter(tab.content.legend);
            OptionalItem<LegendFooter> footer = this.footer;
            footer.item = footerItem;
            // Once visible, the footer is updated with a change payload instead of being shown
            // again.
            if (footer.visible) {
                footer.notifyChanged("FOOTER_LEGEND_UPDATE_PAYLOAD");
            } else {
                footer.setVisible(true);
            }
        }

        @Override
        public final boolean isItemSelected(int position) {
            Object item = getItems().get(position);
            if (item instanceof Route) {
                ItemSelection<RouteId> selection = RoutesListFragment.this.routeSelection;
                RouteId id = ((Route)item).getId();
                if (selection.selectedItems.contains(id)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final void getItemOffsets(int position, Rect rect, View clickableItemContainer, float paddingScale) {
            // Only section headers get top space: 2 scaled units for the header at position 1,
            // right after the fixed item, and 12 for any other; with paddingScale 3.0 that is 6 or
            // 36 pixels.
            Object pos = getItems().get(position);
            if (!(pos instanceof SectionHeader)) {
                return;
            }
            int paddingTop;
            if (position == 1) {
                paddingTop = Math.round(2 * paddingScale);
            } else {
                paddingTop = Math.round(12 * paddingScale);
            }
            rect.set(0, paddingTop, 0, 0);
        }

        @Override
        public final boolean hasDivider(int position) {
            // No divider at position 0, at position k() - 1, or on a section header.
            return position > 0 &&
                    position < k() - 1 &&
                    !(getItems().get(position) instanceof SectionHeader);
        }

        @Override
        public final boolean isGroupBoundary(int pos) {
            // The fixed item, the footer and each section header start a new group.
            if (pos == 0) {
                return true;
            }
            Object item = getItems().get(pos);
            return item instanceof LegendFooter || item instanceof SectionHeader;
        }
    }

    /**
     * Holds only the route items, with no fixed item and no footer; in grid mode the selection
     * decoration is the only one attached.
     */
    public final class GridRoutesAdapter extends RoutesAdapter {

        public final ListSection<Object> routeItems = new ListSection<>();

        public GridRoutesAdapter() {
            CompositeList<Object> items = new CompositeList<>();
            items.addPart(routeItems);
            setItems(items);

            RouteGridBinder routeBinder = new RouteGridBinder(RoutesListFragment.this);
            addBinder(routeBinder);
            RoutesListFragment.this.recyclerView.getRecycledViewPool().setMaxRecycledViews(getViewType(routeBinder), 96);
        }

        @Override
        public final void bindTab(RouteTabs.Tab tab) {
            // buildItems always gets false here, whatever the category.
            ArrayList<Object> items = tab.content.buildItems(false);
            routeItems.setItems(items);
        }

        @Override
        public final boolean isItemSelected(int position) {
            Object item = getItems().get(position);
            if (item instanceof Route) {
                ItemSelection<RouteId> selection = RoutesListFragment.this.routeSelection;
                RouteId id = ((Route)item).getId();
                if (selection.selectedItems.contains(id)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Each adapter must bind a whole tab at once; updateContent calls bindTab on whichever adapter
     * setGridMode installed last.
     */
    public abstract static class RoutesAdapter extends BinderAdapter<CompositeList<Object>> implements SelectionDecoration.Callback {
        public abstract void bindTab(RouteTabs.Tab tab);
    }
}
