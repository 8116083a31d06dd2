/*
 * Lays out the stop summary's action chips as one composable lambda. invoke reads the composer and
 * change flags from its arguments, then either emits the chips in a fixed order or skips the
 * group. Each chip goes through chip, which wraps a label resource and its click callback in a
 * ScreenRow.Action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action chips under the stop list summary (ComposeScreens.StopListSummary, in a flow row): plan from and to
 * here, nearby stops and departures, nearby mobility stations (while enabled) and opening the stop in a map app.
 */
public final class SettingsSectionLambda implements TriInvoker {
    public final Function0 onPlanFromClick;
    public final Function0 onPlanToClick;
    /**
     * Decides only whether the mobility chip is emitted; the other chips never depend on it.
     */
    public final boolean enabled;
    public final Function0 onNearbyStopsClick;
    public final Function0 onNearbyDeparturesClick;
    public final Function0 onNearbyMobilityClick;
    public final Function0 onExternalMapClick;

    public SettingsSectionLambda(Function0 onPlanFromClick, Function0 onPlanToClick, boolean enabled, Function0 onNearbyStopsClick, Function0 onNearbyDeparturesClick,
            Function0 onNearbyMobilityClick, Function0 onExternalMapClick) {
        this.onPlanFromClick = onPlanFromClick;
        this.onPlanToClick = onPlanToClick;
        this.enabled = enabled;
        this.onNearbyStopsClick = onNearbyStopsClick;
        this.onNearbyDeparturesClick = onNearbyDeparturesClick;
        this.onNearbyMobilityClick = onNearbyMobilityClick;
        this.onExternalMapClick = onExternalMapClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The first argument is false only when bits 0 and 4 of changed read exactly 16. With
        // changed 16 the composer may skip the body; with 17 (bit 0 set) or 0 it runs it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            chip(R.string.kinds2_plan_from_here, onPlanFromClick, composer);
            chip(R.string.kinds2_plan_to_here, onPlanToClick, composer);
            chip(R.string.kinds2_nearby_stops, onNearbyStopsClick, composer);
            chip(R.string.kinds2_nearby_departures, onNearbyDeparturesClick, composer);
            // When enabled is false the row has five chips instead of six, and the external map
            // chip stays last either way.
            if (enabled) {
                chip(R.string.kinds2_nearby_mobility, onNearbyMobilityClick, composer);
            }
            chip(R.string.kinds2_external_map, onExternalMapClick, composer);
        } else {
            // Skipping still has to close the group, so the composer stays aligned with what it
            // emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static void chip(int label, Function0 onClick, Composer composer) {
        SimpleScreenKt.ScreenRowView(new ScreenRow.Action(ScreenRows.text(label), onClick), composer, 0);
    }
}
