/*
 * Holds the state of a route list screen for one region. The constructor reads view mode, filter,
 * page index and selected routes from SavedState2, falling back to the stored preference or the
 * route arguments, and exposes each as observable state. buildRouteGroups turns the filter and the
 * region database's categories and visible routes into hidden and visible groups of sections.
 * Route lookup, page clamping and selection pruning all read the current routeGroups value, so the
 * constructor builds the groups before it clamps the page and restores the selection. Page and
 * view-mode changes are written back to saved state, and view mode also to preferences.
 */
package unnamed;

import transit.model.Route;

import kotlin.collections.EmptySet;
import kotlin.collections.EmptyList;
import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import transit.impl.vegas.model.NativeRoute;
import transit.model.RouteCategory;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import transit.model.ids.RouteId;
import unnamed.outlined.SetOperationsKt;

public final class RoutesListViewModel extends BaseViewModel {
    /**
     * Backing store for values kept across recreation: "view_mode", "filter",
     * "selected_page_index" and "selected_routes" are read in the constructor, and only the page
     * index and view mode are written back here.
     */
    public final SavedState2 savedState;
    public final LocationListState routeIndex;
    public final RoutesListArgs routeArgs;
    /**
     * Category matched by the current filter in buildRouteGroups, or null when no category
     * matched.
     */
    public final MutableState selectedCategory;
    /**
     * Current RouteGroupList; findRouteById, getNativeIds and clampPageIndex all read it.
     */
    public final MutableState routeGroups;
    public final MutableState filter;
    /**
     * Set of RouteId values; when set through updateSelectedRoutes it holds only IDs found in
     * routeGroups.
     */
    public final MutableState selectedRoutes;
    public final MutableState viewMode;
    /**
     * Index into routeGroups.groups, kept in range by clampPageIndex.
     */
    public final MutableIntState selectedPageIndex;
    public final MutableIntState listScrollStateInt;

    public RoutesListViewModel(RoutesListArgs routeArgs, SavedState2 savedState) {
        super();
        this.routeArgs = routeArgs;
        this.savedState = savedState;
        LocationListState listState = new LocationListState();
        listState.initialize();
        this.routeIndex = listState;
        // A saved view mode takes precedence over the stored preference.
        ViewMode viewMode = (ViewMode) savedState.get("view_mode");
        if (viewMode == null) {
            App app = App.instance;
            PreferenceStore preferences = AdEventFactory.getApp().preferences;
            preferences.getClass();
            // The preference falls back to "list" when unset; "grid" gives GRID, and any other
            // stored string, for example "tiles", gives LIST.
            String stored = preferences.prefs.getString("routes_list_view_mode", "list");
            boolean isList = UtilityHelpers.safeEquals(stored, "list");
            viewMode = ViewMode.LIST;
            if (!isList && UtilityHelpers.safeEquals(stored, "grid")) {
                viewMode = ViewMode.GRID;
            }
        }
        this.viewMode = StateFlows.of(viewMode);
        String filter = (String) savedState.get("filter");
        // A saved filter wins over the route arguments' default filter; buildRouteGroups treats a
        // null filter as empty text.
        this.filter = StateFlows.of(filter == null ? routeArgs.defaultFilter : filter);
        // selectedCategory and filter must exist before buildRouteGroups runs, because it reads
        // the filter and writes the category.
        this.selectedCategory = StateFlows.of(null);
        this.selectedRoutes = StateFlows.of(EmptySet.INSTANCE);
        this.routeGroups = StateFlows.of(buildRouteGroups());
        Integer pageIndex = (Integer) savedState.get("selected_page_index");
        // Clamping reads routeGroups, so it runs after the groups are built; for example, a saved
        // index of 5 with two groups becomes 1.
        int startPageIndex = clampPageIndex(pageIndex != null ? pageIndex.intValue() : 0);
        this.selectedPageIndex = SnapshotIntStateKt.mutableIntStateOf(startPageIndex);
        this.listScrollStateInt = SnapshotIntStateKt.mutableIntStateOf(0);
        // Saved route IDs go through updateSelectedRoutes, which drops any route not present in
        // the freshly built groups.
        Collection routeIds = (Collection) savedState.get("selected_routes");
        if (routeIds == null) {
            routeIds = EmptyList.INSTANCE;
        }
        updateSelectedRoutes(routeIds);
    }

    /**
     * Flattens the routes' native IDs in group, section and route order; a route listed in more
     * than one section adds its ID each time, and nothing removes duplicates.
     */
    public final int[] getNativeIds() {
        ArrayList ids = new ArrayList();
        Iterator groupIterator = getRouteGroups().groups.iterator();
        while (groupIterator.hasNext()) {
            RouteGroup group = (RouteGroup) groupIterator.next();
            Iterator categorySectionIterator = group.info.sections.iterator();
            while (categorySectionIterator.hasNext()) {
                RouteSection categorySection = (RouteSection) categorySectionIterator.next();
                Iterator routeModelIterator = categorySection.routes.iterator();
                while (routeModelIterator.hasNext()) {
                    RouteInfo routeModel = (RouteInfo) routeModelIterator.next();
                    ids.add(Integer.valueOf(routeModel.getNativeId()));
                }
            }
        }
        return ListUtils2.toIntArray(ids);
    }

    /**
     * Linear search that returns the first route, in group, section and route order, whose ID
     * equals the given one, or null when none does.
     */
    public final RouteInfo findRouteById(RouteId route) {
        Object value;
        Iterator groupsIterator = getRouteGroups().groups.iterator();
        while (true) {
            if (!groupsIterator.hasNext()) {
                value = null;
                break;
            }
            RouteGroup group = (RouteGroup) groupsIterator.next();
            Iterator categorySectionIterator = group.info.sections.iterator();
            while (true) {
                if (!categorySectionIterator.hasNext()) {
                    value = null;
                    break;
                }
                RouteSection categorySection = (RouteSection) categorySectionIterator.next();
                Iterator routeModelIterator = categorySection.routes.iterator();
                while (true) {
                    if (!routeModelIterator.hasNext()) {
                        // Setting value to null when a level runs out lets the outer loop move on;
                        // a non-null value breaks out of every level.
                        value = null;
                        break;
                    }
                    RouteInfo routeModel = (RouteInfo) routeModelIterator.next();
                    if (UtilityHelpers.safeEquals(routeModel.getId(), route)) {
                        value = routeModel;
                        break;
                    }
                }
                if (value != null) {
                    break;
                }
            }
            if (value != null) break;
        }
        return (RouteInfo) value;
    }

    public final String getFilter() {
        return (String) filter.getValue();
    }

    public final RouteGroupList getRouteGroups() {
        return (RouteGroupList) routeGroups.getValue();
    }

    public final Set getSelectedRoutes() {
        return (Set) selectedRoutes.getValue();
    }

    public final ViewMode getViewMode() {
        return (ViewMode) viewMode.getValue();
    }

    /**
     * Rebuilds the grouped route list from the region database and the current filter, and as a
     * side effect stores the matched category in selectedCategory.
     */
    public final RouteGroupList buildRouteGroups() {
        String filter = getFilter();
        // A null filter becomes empty text, and surrounding whitespace is trimmed before matching.
        String filter_trimmed = filter == null ? "" : StringSearch.trim(filter).toString();
        String regionId = routeArgs.regionId;
        RouteCategory[] categories = RegionDatabases.requireDatabase(regionId).getVisibleRouteCategories();
        LinkedHashMap translators = RouteCategoryTranslator.cache;
        RouteCategoryTranslator translator = AdListenerBase.translatorFor(routeArgs.regionId);
        RouteCategory selectedRouteCategory = null;
        // Finds the first category whose name matches the filter through StringContains.matches
        // with the flag true, or one of whose translations equals the filter ignoring case; the
        // scan stops at the first hit.
        int i = 0;
        int length = categories.length;
        while (true) {
            if (i < length) {
                RouteCategory category = categories[i];
                category.getClass();
                if (StringContains.matches(category.getName(), filter_trimmed, true)) {
                    selectedRouteCategory = category;
                    break;
                } else {
                    String[] strArr = (String[]) translator.translations.get(category.getName());
                    if (strArr != null) {
                        int length2 = strArr.length;
                        int index = 0;
                        while (true) {
                            if (index < length2) {
                                String str = strArr[index];
                                // Null translation entries are skipped rather than compared.
                                if (str == null || !str.equalsIgnoreCase(filter_trimmed)) {
                                    index++;
                                } else {
                                    selectedRouteCategory = category;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (selectedRouteCategory != null) break;
                    i++;
                }
            } else {
                break;
            }
        }
        selectedCategory.setValue(selectedRouteCategory);
        // The database is looked up again with the same regionId to get its visible routes.
        Route[] allRoutes = (NativeRoute[]) RegionDatabases.requireDatabase(regionId).visibleRoutes.getValue();
        ArrayList visibleSections = new ArrayList();
        ArrayList hiddenSections = new ArrayList();
        boolean hasVisibleCategory = false;
        boolean hasHiddenCategory = false;
        for (RouteCategory category2 : categories) {
            boolean isVisible = category2.isVisible();
            ArrayList target = isVisible ? visibleSections : hiddenSections;
            // When no category matched, every category sets its group's flag; when one matched,
            // only that category does. The flag is set even if the category has no routes, so a
            // group can hold an empty section list.
            if (selectedRouteCategory == null || category2 == selectedRouteCategory) {
                if (isVisible) {
                    hasVisibleCategory = true;
                } else {
                    hasHiddenCategory = true;
                }
            }
            List routes;
            // With a matched category, only its routes are listed, with a null text filter, and
            // every other category gets an empty list; without a match, each category's routes are
            // filtered by the text itself.
            if (selectedRouteCategory != null) {
                routes = category2 == selectedRouteCategory ? AppUtils2.filterRoutes(allRoutes, category2, null) : EmptyList.INSTANCE;
            } else {
                routes = AppUtils2.filterRoutes(allRoutes, category2, filter_trimmed);
            }
            // Categories with no routes add no section.
            if (!routes.isEmpty()) {
                List tags;
                // Sections for these four fixed category names carry one RouteTag with the
                // planner_show_night_metro_notice string; all other sections have no tags.
                if (UtilityHelpers.safeEquals(category2.getName(), "MÁV") || UtilityHelpers.safeEquals(category2.getName(), "Vasút") || UtilityHelpers.safeEquals(category2.getName(), "Vonatok") || UtilityHelpers.safeEquals(category2.getName(), "Elővárosi vonatok")) {
                    tags = ListUtils.singletonList(new RouteTag(5, R.string.planner_show_night_metro_notice, null));
                } else {
                    tags = EmptyList.INSTANCE;
                }
                target.add(new RouteSection(category2, tags, routes));
            }
        }
        // The hidden group comes first, then the visible group; when only the visible flag is set,
        // page 0 is the visible group.
        ArrayList groups = new ArrayList();
        if (hasHiddenCategory) {
            groups.add(createRouteGroup(R.string.routes_list_group_hidden, hiddenSections));
        }
        if (hasVisibleCategory) {
            groups.add(createRouteGroup(R.string.routes_list_group_visible, visibleSections));
        }
        return new RouteGroupList(groups);
    }

    /**
     * Replaces the selection with those of the given IDs that findRouteById locates in the current
     * groups; duplicates collapse into one set entry, and an empty input clears the selection.
     */
    public final void updateSelectedRoutes(Collection values) {
        Iterable iterable = values;
        ArrayList filtered = new ArrayList();
        for (Object element : iterable) {
            Object item = element;
            if (findRouteById((RouteId) item) != null) {
                filtered.add(element);
            }
        }
        Set set = ListUtils2.toSet(filtered);
        selectedRoutes.setValue(set);
    }

    /**
     * Removes the route if it is selected and adds it otherwise, storing a new set each time
     * instead of changing the current one.
     */
    public final void toggleRoute(RouteId route) {
        Set updatedRouteIds;
        // Rejects a null route ID with NullPointerException.
        route.getClass();
        if (getSelectedRoutes().contains(route)) {
            updatedRouteIds = SetOperationsKt.minusElement(getSelectedRoutes(), route);
        } else {
            updatedRouteIds = SetOperationsKt.plusElement(getSelectedRoutes(), route);
        }
        selectedRoutes.setValue(updatedRouteIds);
    }

    /**
     * Clamps the requested page and ignores a request for the page already shown; otherwise it
     * saves the index before updating the observable value. For example, -3 becomes 0.
     */
    public final void selectPage(int page) {
        int clampedPageIndex = clampPageIndex(page);
        if (selectedPageIndex.getValue() == clampedPageIndex) {
            return;
        }
        savedState.set(Integer.valueOf(clampedPageIndex), "selected_page_index");
        selectedPageIndex.setValue(clampedPageIndex);
    }

    /**
     * Does nothing when the mode is unchanged; otherwise it saves the mode, stores it under the
     * same preference key the constructor reads, then updates viewMode.
     */
    public final void setViewMode(ViewMode value) {
        if (getViewMode() == value) {
            return;
        }
        savedState.set(value, "view_mode");
        String str;
        // Ordinal 0 is stored as "list" and 1 as "grid", the strings the constructor maps back;
        // any other ordinal fails the assertion and returns before the preference or viewMode is
        // touched.
        switch (value.ordinal()) {
            case 0:
                str = "list";
                break;
            case 1:
                str = "grid";
                break;
            default:
                Assertions.fail();
                return;
        }
        App app = App.instance;
        PreferenceStore preferences = AdEventFactory.getApp().preferences;
        preferences.getClass();
        preferences.edit().putString("routes_list_view_mode", str).apply();
        viewMode.setValue(value);
    }

    /**
     * Builds a group titled by the string resource, whose size is the route count summed over all
     * sections and whose feature set is gathered from every route; for example, sections with 3
     * and 4 routes give a size of 7.
     */
    public static RouteGroup createRouteGroup(int string, ArrayList sections) {
        int totalRoutes = 0;
        Iterator sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            RouteSection section = (RouteSection) sectionIterator.next();
            totalRoutes += section.routes.size();
        }
        Integer size = totalRoutes;
        // LinkedHashSet keeps each feature once, in the order it was first seen.
        LinkedHashSet features = new LinkedHashSet();
        Iterator sectionIterator2 = sections.iterator();
        while (sectionIterator2.hasNext()) {
            RouteSection section = (RouteSection) sectionIterator2.next();
            Iterator iterator = section.routes.iterator();
            while (iterator.hasNext()) {
                RouteInfo route = (RouteInfo) iterator.next();
                // Each route flag maps to one feature exactly as coded below, and a single route
                // can add several features.
                if (route.isAccessible()) {
                    features.add(RouteFeature.FIRST_DOOR_BOARDING);
                }
                if (route.isSelected()) {
                    features.add(RouteFeature.LOW_FLOOR);
                }
                if (route.isSubscribed()) {
                    features.add(RouteFeature.REPLACEMENT);
                }
                if (route.isNightOnly()) {
                    features.add(RouteFeature.LOOP_SERVICE);
                }
                if (route.isHidden()) {
                    features.add(RouteFeature.HAS_DRT_TRIP);
                }
                if (route.isFavorite()) {
                    features.add(RouteFeature.SPECIAL_PRICING);
                }
            }
        }
        RouteGroupInfo info = new RouteGroupInfo(sections, features);
        return new RouteGroup(string, size, info);
    }

    /**
     * Maps any page into the range of the current groups: with three groups, -1 gives 0 and 5
     * gives 2; with no groups, every page gives 0.
     */
    public final int clampPageIndex(int page) {
        int totalPages = getRouteGroups().groups.size();
        if (totalPages == 0 || page < 0) {
            return 0;
        }
        if (page >= totalPages) {
            return totalPages - 1;
        }
        return page;
    }
}
