/*
 * Renders the route results either as live content or as a restart that re-runs
 * RouteResultsScreen. Both public constructors pass everything to the private one, and the only
 * difference is the restart flag they fix. With restart false, invoke reads the caller's changed
 * flags, may skip, and otherwise hands two inline composables to MapAndResults. With restart true,
 * it ignores the passed flags and calls RouteResultsScreen again with the stored ones.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The walk/bike route results screen (ComposeScreens.RouteResultsScreen, ItineraryMapFragment's content), by
 * constructor: the themed content (the map with its ready callback on top, the presets and steps below), or the
 * restart block that runs RouteResultsScreen again with the same arguments. The arguments keep the screen's
 * names; as ItineraryMapFragment passes them, onConnectionClick is the map's ready callback, onRetry the preset
 * choice, onBackClick the step click and onCopy the retry.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Set only by the choice of public constructor: false for the themed content, true for the
     * restart block.
     */
    public final boolean restart;
    public final Bundle bundle;
    public final LocationListState state;
    public final SimpleItinerary routing;
    public final List list;
    public final RoutePreset pager;
    public final Function1 onRouteResultClick;
    public final Function1 onConnectionClick;
    public final Function2 onLoadAt;
    public final Function1 onRetry;
    public final Function1 onBackClick;
    public final Function0 onCopy;
    /**
     * Read only on the restart path. The themed-content constructor stores 0 here.
     */
    public final int changed;

    /** The themed content. */
    public ScreenLambda(Function1 onRouteResultClick, Function2 onLoadAt, LocationListState state, SimpleItinerary routing, List list,
            RoutePreset pager, Function1 onRetry, Function1 onBackClick, Function0 onCopy, Bundle bundle, Function1 onConnectionClick) {
        // The parameters arrive in a different order from the private constructor's. For example,
        // onConnectionClick is the last parameter but the eighth argument here, so reordering
        // either list silently swaps callbacks.
        this(false, bundle, state, routing, list, pager, onRouteResultClick, onConnectionClick, onLoadAt, onRetry, onBackClick, onCopy, 0);
    }

    /** The restart block. */
    public ScreenLambda(Bundle bundle, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager, Function1 onRouteResultClick,
            Function1 onConnectionClick, Function2 onLoadAt, Function1 onRetry, Function1 onBackClick, Function0 onCopy, int changed) {
        this(true, bundle, state, routing, list, pager, onRouteResultClick, onConnectionClick, onLoadAt, onRetry, onBackClick, onCopy, changed);
    }

    private ScreenLambda(boolean restart, Bundle bundle, LocationListState state, SimpleItinerary routing, List list, RoutePreset pager,
            Function1 onRouteResultClick, Function1 onConnectionClick, Function2 onLoadAt, Function1 onRetry, Function1 onBackClick, Function0 onCopy,
            int changed) {
        this.restart = restart;
        this.bundle = bundle;
        this.state = state;
        this.routing = routing;
        this.list = list;
        this.pager = pager;
        this.onRouteResultClick = onRouteResultClick;
        this.onConnectionClick = onConnectionClick;
        this.onLoadAt = onLoadAt;
        this.onRetry = onRetry;
        this.onBackClick = onBackClick;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (restart) {
            // changed | 1 sets the lowest bit before updateChangedFlags. A stored 0, for instance,
            // becomes 1. changedArg is not read on this path.
            ComposeScreens.RouteResultsScreen(bundle, state, routing, list, pager, onRouteResultClick, onConnectionClick, onLoadAt, onRetry, onBackClick,
                    onCopy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The two low bits decide whether to run. Flags of 2 make the first argument false, which
        // lets the composer skip; 0, 1 or 3 make it true.
        int flags = (Integer) changedArg;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The map gets the bundle and onConnectionClick, and it passes 0 as its own changed
            // flags whatever ch holds.
            Function2 map = (c, ch) -> {
                ComposeScreens.MapContainer(Modifier.Companion, bundle, onConnectionClick, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            // The results get the state, routing, list, preset and the last three callbacks.
            // onRouteResultClick and onLoadAt reach only the restart call.
            Function2 results = (c, ch) -> {
                ComposeScreens.RouteResultsContent(Modifier.Companion, RectangleShapeKt.getRectangleShape(), state, routing, list, pager, onRetry,
                        onBackClick, onCopy, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            SimpleScreenKt.MapAndResults(map, results, composer, 0);
        } else {
            // Skipping still has to close the current group so that the composer's group structure
            // stays consistent.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
