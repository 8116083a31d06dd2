package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.views.NativeRouteDirection;
import transit.model.RouteLine;
import transit.model.Stop;
import transit.model.views.RouteDirection2;

/**
 * A shrinker-merged static holder; each member hands on to the real work. Its other members
 * (launchedEffect and the rest) are their callers' owners to add.
 */
public final class EffectKt {
    private EffectKt() {
    }

    /**
     * The lines and stop a route timetable page shows (RouteLinesFragment): the lines given in
     * their order (the database's lines running on the day) with the headsign of each (the
     * database's directions of those lines), at the stop, which must be one of the region
     * database's stops (or null).
     */
    public static RouteDetails createRouteDetails(Database database, RouteLine[] lines, Stop stop) {
        RouteLine[] shown = lines != null ? lines : new RouteLine[0];
        int[] lineIds = new int[shown.length];
        for (int i = 0; i < shown.length; i++) lineIds[i] = shown[i].getNativeId();
        String[] directions = new String[shown.length];
        for (RouteDirection2 direction : database.getDirectionsForLines(lineIds)) {
            for (int i = 0; i < shown.length; i++) {
                if (lineIds[i] == direction.lineId) directions[i] = ((NativeRouteDirection) direction.direction).headsign;
            }
        }
        return new RouteDetails(shown, stop, directions);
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
