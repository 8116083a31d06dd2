/*
 * A composable lambda body that draws one departure group through ScheduleRows.groupRow when
 * Compose asks it to run, and skips its group otherwise. It passes on the group, the two display
 * flags, the time formatter, the stop and timetable callbacks and the expanded state. It holds
 * every value it is given, but only those are read here.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import transit.model.Location;

/**
 * The content of MiscUtils.ScheduleDirectionItem's card: the departure group's line and headsign (a tap opens the
 * line's departures through transitRouteScheduleContent with the group's stop and route), its stop (a tap hands it
 * to onStopClick) and its departure times, the first few until isExpanded.
 */
public final class ScheduleDirectionItemBody implements Function2 {
    public final Modifier modifier;
    public final Context hostService;
    public final Function1 onStopClick;
    public final StopDepartureGroup group;
    public final MutableState isExpanded;
    public final Function1 onFavoriteToggle;
    public final Function1 onRemoveFavorite;
    public final Function1 onCalculateRoute;
    public final Function2 transitRouteScheduleContent;
    public final String routeName;
    public final Location location;
    public final boolean highlighted;
    public final Function3 stopSubtitleProvider;
    public final boolean selected;
    public final SimpleDateFormat timeFormatter;

    public ScheduleDirectionItemBody(Modifier modifier, Context hostService, Function1 onStopClick, StopDepartureGroup group, MutableState isExpanded,
            Function1 onFavoriteToggle, Function1 onRemoveFavorite, Function1 onCalculateRoute, Function2 transitRouteScheduleContent, String routeName,
            Location location, boolean highlighted, Function3 stopSubtitleProvider, boolean selected, SimpleDateFormat timeFormatter) {
        this.modifier = modifier;
        this.hostService = hostService;
        this.onStopClick = onStopClick;
        this.group = group;
        this.isExpanded = isExpanded;
        this.onFavoriteToggle = onFavoriteToggle;
        this.onRemoveFavorite = onRemoveFavorite;
        this.onCalculateRoute = onCalculateRoute;
        this.transitRouteScheduleContent = transitRouteScheduleContent;
        this.routeName = routeName;
        this.location = location;
        this.highlighted = highlighted;
        this.stopSubtitleProvider = stopSubtitleProvider;
        this.selected = selected;
        this.timeFormatter = timeFormatter;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Function2 is generic, so the composer and the changed mask arrive as Objects and are
        // cast back here.
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 3) == 2 is Compose's mark that no input changed, which lets the composer skip
        // this body. For example, changed = 2 gives false and changed = 0 gives true; bit 0 is
        // passed along as the second flag.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // selected and highlighted are the list's relative-times and open-trips settings (TransitListItem's).
            ScheduleRows.groupRow(group, true, selected, highlighted, timeFormatter, onStopClick, transitRouteScheduleContent, isExpanded, composer, 0);
        } else {
            // Skipping leaves the group's earlier composed content in place, with no new calls
            // made.
            composer.skipToGroupEnd();
        }
        // Unit is returned to satisfy the Function2 contract, since the body's effect is the
        // composition itself.
        return Unit.INSTANCE;
    }
}
