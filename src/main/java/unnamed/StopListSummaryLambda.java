/*
 * Holds every argument of one StopListSummary call so its recompose scope can call it again later.
 * invoke makes that call, passing the stored values in the same order with the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import transit.model.Location;

/** The restart of ComposeScreens.StopListSummary: runs it again with the same arguments. */
public final class StopListSummaryLambda implements Function2 {
    public final Modifier config;
    public final List list;
    public final String text;
    public final Location location;
    public final boolean enabled;
    public final Function0 onWalkHomeClick;
    public final Function0 onWalkWorkClick;
    public final Function0 onFavClick;
    public final Function0 onAlarmClick;
    public final Function0 onDeactivateClick;
    public final Function0 onOpenDropdownMapClick;
    public final Function1 onRouteSearchClick;
    /**
     * These are the changed flags of the original call. The restart passes changed | 1 through
     * updateChangedFlags, setting bit 0 so the summary redraws instead of skipping; for example, 6
     * becomes 7 before that call.
     */
    public final int changed;

    public StopListSummaryLambda(Modifier config, List list, String text, Location location, boolean enabled, Function0 onWalkHomeClick, Function0 onWalkWorkClick,
            Function0 onFavClick, Function0 onAlarmClick, Function0 onDeactivateClick, Function0 onOpenDropdownMapClick, Function1 onRouteSearchClick, int changed) {
        this.config = config;
        this.list = list;
        this.text = text;
        this.location = location;
        this.enabled = enabled;
        this.onWalkHomeClick = onWalkHomeClick;
        this.onWalkWorkClick = onWalkWorkClick;
        this.onFavClick = onFavClick;
        this.onAlarmClick = onAlarmClick;
        this.onDeactivateClick = onDeactivateClick;
        this.onOpenDropdownMapClick = onOpenDropdownMapClick;
        this.onRouteSearchClick = onRouteSearchClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; only the composer is taken from the call. Arguments go
        // through unchanged, so the summary sees the same list, text, location and callbacks as
        // the first time.
        ComposeScreens.StopListSummary(config, list, text, location, enabled, onWalkHomeClick, onWalkWorkClick, onFavClick, onAlarmClick, onDeactivateClick,
                onOpenDropdownMapClick, onRouteSearchClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
