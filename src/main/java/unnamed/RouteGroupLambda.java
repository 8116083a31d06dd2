package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import transit.model.RouteCategory;

/**
 * Kind 0: a route of a category on the routes list (RouteContentLambda kind 1), by index: marked while selected, a
 * grid cell or a row as the view mode (viewMode's value) says; a tap goes to onClick, a long tap to onLongClick.
 */
public final class RouteGroupLambda implements Function4 {
    public final List routes;
    public final Set selection;
    public final RouteCategory category;
    public final String filter;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final State viewMode;
    public final byte kind;

    public RouteGroupLambda(List routes, Set selection, RouteCategory category, String filter, Function1 onClick, Function1 onLongClick, State viewMode, byte kind) {
        this.routes = routes;
        this.selection = selection;
        this.category = category;
        this.filter = filter;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.viewMode = viewMode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        RouteInfo route = (RouteInfo) routes.get((Integer) index);
        RoutesListScreensKt.RouteItem(route, selection.contains(route.getId()), viewMode.getValue() == ViewMode.GRID, onClick, onLongClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
