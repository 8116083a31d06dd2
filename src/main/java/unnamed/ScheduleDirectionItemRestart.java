/*
 * A restart lambda that Compose stores and calls when ScheduleDirectionItem alone must recompose.
 * It calls that function again with the thirteen arguments captured at its last call and the
 * composer it is handed. The fields are stored in the order the call takes its arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Location;

/** Recomposes MiscUtils.ScheduleDirectionItem with the arguments of its last call. */
public final class ScheduleDirectionItemRestart implements Function2 {
    public final Modifier modifier;
    public final StopDepartureGroup group;
    public final String routeName;
    public final boolean selected;
    public final boolean highlighted;
    public final SimpleDateFormat timeFormatter;
    public final Location location;
    public final Function1 onStopClick;
    public final Function1 onFavoriteToggle;
    public final Function1 onRemoveFavorite;
    public final Function1 onCalculateRoute;
    public final Function3 stopSubtitleProvider;
    public final Function2 transitRouteScheduleContent;
    /**
     * The changed mask of the captured call; each restart builds its mask from this value, not
     * from any newer one.
     */
    public final int changed;

    public ScheduleDirectionItemRestart(Modifier modifier, StopDepartureGroup group, String routeName, boolean selected, boolean highlighted,
            SimpleDateFormat timeFormatter, Location location, Function1 onStopClick, Function1 onFavoriteToggle, Function1 onRemoveFavorite,
            Function1 onCalculateRoute, Function3 stopSubtitleProvider, Function2 transitRouteScheduleContent, int changed) {
        this.modifier = modifier;
        this.group = group;
        this.routeName = routeName;
        this.selected = selected;
        this.highlighted = highlighted;
        this.timeFormatter = timeFormatter;
        this.location = location;
        this.onStopClick = onStopClick;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onRemoveFavorite = onRemoveFavorite;
        this.onCalculateRoute = onCalculateRoute;
        this.stopSubtitleProvider = stopSubtitleProvider;
        this.transitRouteScheduleContent = transitRouteScheduleContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, which Compose reads as a forced run, so the restarted call does
        // not skip. For example, a saved mask of 6 becomes 7, and AppUtils.interleaveBits then
        // gives the mask that is actually passed.
        MiscUtils.ScheduleDirectionItem(modifier, group, routeName, selected, highlighted, timeFormatter, location, onStopClick, onFavoriteToggle,
                onRemoveFavorite, onCalculateRoute, stopSubtitleProvider, transitRouteScheduleContent, (Composer) composer, AppUtils.interleaveBits(changed | 1));
        // Unit is returned because the call's only result is the recomposition it performs.
        return Unit.INSTANCE;
    }
}
