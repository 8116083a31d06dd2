/*
 * Immutable state for a stop search screen. The route, tags, title, arguments, bundle, key sets,
 * extras and source go to the base ScreenState, and this class keeps route and transfer lists,
 * flags, filter, sort, pending, meta and suggestion values. The getters of RouteData2 and
 * SearchStateContract expose these values, and several return fields whose names differ from the
 * getter.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class StopSearchState extends ScreenState implements RouteData2, SearchStateContract {
    public final List routes;
    public final List transfers;
    public final boolean favorite;
    public final SearchFilter filter;
    public final Corner sort;
    public final PendingState location;
    public final SearchMode mode;
    public final boolean expanded;
    public final boolean loading;
    public final MetaInfo state;
    public final List suggestions;
    public final boolean enabled;
    /**
     * visible has no getter here.
     */
    public final boolean visible;

    /**
     * Lists are stored by reference without copying, so later changes a caller makes to them show
     * through the getters.
     */
    public StopSearchState(String route, LinkedHashSet tags, String title, LinkedHashMap arguments, Bundle bundle, HashSet hiddenKeys, HashSet pinnedKeys, LinkedHashMap extras, String source, List routes, List transfers, boolean favorite, SearchFilter searchFilter, Corner corner, PendingState pendingState, SearchMode searchMode, boolean expanded, boolean loading, MetaInfo metaInfo, List suggestions, boolean enabled, boolean visible) {
        super(route, tags, title, arguments, bundle, hiddenKeys, pinnedKeys, extras, source);
        this.routes = routes;
        this.transfers = transfers;
        this.favorite = favorite;
        this.filter = searchFilter;
        this.sort = corner;
        this.location = pendingState;
        this.mode = searchMode;
        this.expanded = expanded;
        this.loading = loading;
        this.state = metaInfo;
        this.suggestions = suggestions;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final List getStops() {
        // Returns the suggestions list, not routes.
        return this.suggestions;
    }

    @Override
    public final List getTransfers() {
        return this.transfers;
    }

    @Override
    public final boolean isFavorite() {
        return this.favorite;
    }

    @Override
    public final SearchMode getMode() {
        return this.mode;
    }

    @Override
    public final PendingState getSchedule() {
        // Returns the field named location, filled from the pendingState argument.
        return this.location;
    }

    @Override
    public final List getRoutes() {
        return this.routes;
    }

    @Override
    public final Corner getSort() {
        return this.sort;
    }

    @Override
    public final SearchFilter getFilter() {
        return this.filter;
    }

    @Override
    public final boolean isLoading() {
        return this.loading;
    }

    @Override
    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final MetaInfo getMeta() {
        // Returns the MetaInfo stored in the field named state.
        return this.state;
    }

    @Override
    public final boolean isLoaded() {
        // Returns enabled; loading is reported separately by isLoading.
        return this.enabled;
    }
}
