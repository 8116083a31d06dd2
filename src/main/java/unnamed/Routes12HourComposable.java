/*
 * Composable item content for the routes 12-hour-view setting. It remembers a boolean preference
 * under the key routes_12_hour_view, using twelveHourView as the default. It then builds three
 * content slots from SwitchContentLambda kinds 21, 22 and 23 over that preference, and passes them
 * with the modifier to FlowCollector2.switchItem.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class Routes12HourComposable implements ho2 {
    public final Modifier state;
    public final boolean twelveHourView;

    public Routes12HourComposable(Modifier state, boolean twelveHourView) {
        this.state = state;
        this.twelveHourView = twelveHourView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ju3 itemScope = (ju3) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        itemScope.getClass();
        // If the changed flags have bit 4 set and bit 0 clear (for example 16), the first argument
        // is false and the composer may skip, which runs skipToGroupEnd instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // The group keys are fixed numbers that must stay the same across recompositions, so
            // the slots are matched to their earlier state.
            composer.startReplaceGroup(865160628);
            BooleanPreferenceState preference = PreferenceStates.rememberBooleanPreference("routes_12_hour_view", this.twelveHourView, composer);
            composer.endReplaceGroup();
            ComposableLambdaImpl firstSlot = xd3.T(-1170708525, new SwitchContentLambda(preference, (byte) 21), composer);
            ((Boolean) preference.state.getValue()).booleanValue();
            composer.startReplaceGroup(-994391241);
            ComposableLambdaImpl secondSlot = xd3.T(-563268064, new SwitchContentLambda(preference, (byte) 22), composer);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-994337673);
            ComposableLambdaImpl thirdSlot = xd3.T(-717041119, new SwitchContentLambda(preference, (byte) 23), composer);
            composer.endReplaceGroup();
            FlowCollector2.switchItem(preference, firstSlot, this.state, secondSlot, thirdSlot, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
