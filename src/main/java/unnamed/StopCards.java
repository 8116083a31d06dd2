/*
 * Passes the nearby list's stop-card call from Java to StopCardViews.transitStopCard, with every
 * argument and the composer in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Location;

/** The nearby list's stop card under the name NearbyStopItem calls (the card is drawn by StopCardViews.transitStopCard). */
public final class StopCards {
    private StopCards() {
    }

    public static void TransitStopCard(Modifier modifier, StopDepartures item, String highlightedText, boolean relativeTimes, boolean clickableTrips,
            SimpleDateFormat timeFormat, boolean offline, Location origin, Function1 onStopClick, Function1 onPlanFrom, Function1 onPlanTo,
            Function1 onModeChange, Function3 itemContent, Function2 onRouteClick, Composer composer, int changed) {
        // The caller's changed bits are not handed on. Both trailing ints go as 0 instead.
        StopCardViews.transitStopCard(modifier, item, highlightedText, relativeTimes, clickableTrips, timeFormat, offline, origin, onStopClick,
                onPlanFrom, onPlanTo, onModeChange, itemContent, onRouteClick, composer, 0, 0);
    }
}
