package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Kind 0: a notice (RouteTag) above a category's routes on the routes list (RouteContentLambda kind 1), by index. */
public final class RouteItemLambda implements Function4 {
    public final List items;
    public final Object owner;
    public final byte kind;

    public RouteItemLambda(List items, Object owner, byte kind) {
        this.items = items;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        RoutesListScreensKt.RouteTagRow((RouteTag) items.get((Integer) index), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
