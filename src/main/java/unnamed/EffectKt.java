package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import transit.impl.vegas.Database;
import transit.model.RouteLine;
import transit.model.Stop;

/**
 * A shrinker-merged static holder; each member hands on to the real work. Its other members
 * (launchedEffect and the rest) are their callers' owners to add.
 */
public final class EffectKt {
    private EffectKt() {
    }

    /**
     * The lines and stop a route timetable page shows (RouteLinesFragment): the lines given in
     * their order (the database's lines running on the day), at the stop, which must be one of the
     * region database's stops (or null).
     */
    public static RouteDetails createRouteDetails(Database database, RouteLine[] lines, Stop stop) {
        return new RouteDetails(lines != null ? lines : new RouteLine[0], stop);
    }

    /** rememberCoroutineScope's scope, made for a remembered slot (the walk/bike results, ScreenContentLambda kind 2). */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** LaunchedEffect(key) { block } in the Java callers' order (block, composer, key). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
