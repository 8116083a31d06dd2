/*
 * Renders one Compose lazy-list item on a stop details screen. When composition must run, it
 * builds a full-width modifier with the theme's background colour and a shared background shape.
 * It then draws StopListSummary with the state's stops and combined stop names, the start
 * location, the enabled flag and the action callbacks held in the fields. Otherwise it skips the
 * group. invoke receives the item scope, the Composer and the change flags as untyped arguments
 * and returns Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import transit.model.Location;

public final class RouteDetailContent implements TriInvoker {
    public final StopDetailsData2 $state;
    public final Location $startLocation;
    public final boolean $enabled;
    public final Function0 redirectAction;
    public final Function0 routeBookmarkAction;
    public final Function0 savePlaceAction;
    public final Function0 showOnMapAction;
    public final Function0 reportProblemAction;
    public final Function0 shareAction;
    public final Function1 itemClickedAction;

    /**
     * Every argument is stored as given, with no null checks; the callbacks are only passed on to
     * StopListSummary.
     */
    public RouteDetailContent(StopDetailsData2 stopDetailsData2, Location detailsLocation, boolean enabled, Function0 redirectAction, Function0 routeBookmarkAction, Function0 savePlaceAction, Function0 showOnMapAction, Function0 reportProblemAction, Function0 shareAction, Function1 itemClickedAction) {
        this.$state = stopDetailsData2;
        this.$startLocation = detailsLocation;
        this.$enabled = enabled;
        this.redirectAction = redirectAction;
        this.routeBookmarkAction = routeBookmarkAction;
        this.savePlaceAction = savePlaceAction;
        this.showOnMapAction = showOnMapAction;
        this.reportProblemAction = reportProblemAction;
        this.shareAction = shareAction;
        this.itemClickedAction = itemClickedAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Fails fast on a null item scope; the scope is not used otherwise.
        itemScope.getClass();
        // The first argument is false only when flags & 17 equals 16, for example with flags of
        // 16 or 48. From that and bit 0, shouldExecute chooses between composing and skipping.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The background colour is read from the theme value the composer supplies, so the
            // item follows whichever theme is current.
            Modifier modifier = MathUtils.background(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ((AppColors) composer.consume(ThemeTokens.localTheme)).backgroundColor, StationListKt.backgroundShape);
            StopDetailsData2 state = this.$state;
            ComposeScreens.StopListSummary(modifier, state.stops, state.combinedStopNames, this.$startLocation, this.$enabled, this.redirectAction, this.routeBookmarkAction, this.savePlaceAction, this.showOnMapAction, this.reportProblemAction, this.shareAction, this.itemClickedAction, composer, 0);
        } else {
            // Taken when shouldExecute reports that this group need not run again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
