package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 0: the header row of a route category on the routes list (RouteContentLambda kind 1), its localized name. */
public final class RouteHeaderLambda implements Function3 {
    public final RouteSection section;
    public final RouteCategoryTranslator translator;
    public final int position;
    public final byte kind;

    public RouteHeaderLambda(RouteSection section, RouteCategoryTranslator translator, int position, byte kind) {
        this.section = section;
        this.translator = translator;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RoutesListScreensKt.RouteCategoryHeader(section.category, translator, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
