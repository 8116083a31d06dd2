/*
 * Composable lambda for a ColumnScope that renders ComposeScreens.RouteResultsContent. On each
 * call it either skips the group or builds an onSizeChanged modifier. That modifier comes from a
 * remembered SwitchingLambda keyed on navigation and settings, and it is passed on with the
 * captured shape, list state, itinerary, items, preset and callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;

import java.util.List;

/**
 * Composable body that wraps the screen scaffold in a modifier built from navigation and settings.
 * It is the walk/bike route results sheet (ComposeScreens.RouteResultsContent): the shape is the sheet's, the
 * state the results' load state, the settings the sheet's drag state (DragSource); the modifier reports the
 * sheet's offset and its measured height to navigation (SwitchingLambda 18).
 */
public final class ScreenContent implements Function3 {
    public final Function2 navigation;
    public final SimpleItinerary navigator;
    public final Function0 onBack;
    public final DragSource settings;
    public final LocationListState theme;
    public final Function1 trailingAction;
    public final List items;
    public final RoutePreset strings;
    public final Function1 leadingAction;

    /**
     * Arguments are stored by position. The Shape goes into viewModel, which is declared below the
     * constructor, and the LocationListState goes into theme.
     */
    public ScreenContent(Function2 function2, DragSource appSettings, Shape screenState, LocationListState eventChannel, SimpleItinerary routing, List list, RoutePreset pager, Function1 composeFunction1, Function1 composeFunction12, Function0 function0) {
        this.navigation = function2;
        this.settings = appSettings;
        this.viewModel = screenState;
        this.theme = eventChannel;
        this.navigator = routing;
        this.items = list;
        this.strings = pager;
        this.leadingAction = composeFunction1;
        this.trailingAction = composeFunction12;
        this.onBack = function0;
    }

    public final Shape viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        layoutScope.getClass();
        // Example: flags of 16 give 16 & 17 == 16, so the first argument is false and the group
        // may be skipped. Flags of 17 or 0 give true. The second argument passes only bit 0.
        if (composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
            Function2 function2 = this.navigation;
            boolean changed = composer.changed(function2);
            DragSource appSettings = this.settings;
            // The non-short-circuit | makes composer.changed run for both values, so each is
            // recorded even when the first already reports a change.
            boolean changed2 = changed | composer.changed(appSettings);
            // Reuse the remembered lambda unless one of its inputs changed
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing stored yet, so the first composition always creates
            // the lambda.
            if (changed2 || rememberedValue == ComposeUtilsKt.Empty) {
                rememberedValue = new SwitchingLambda(function2, appSettings, (byte) 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 composeFunction1 = (Function1) rememberedValue;
            // onSizeChanged calls the remembered function with the new size whenever the measured
            // size changes.
            Modifier composed = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, composeFunction1);
            SimpleItinerary.Companion companion = SimpleItinerary.Companion;
            ComposeScreens.RouteResultsContent(composed, this.viewModel, this.theme, this.navigator, this.items, this.strings, this.leadingAction, this.trailingAction, this.onBack, composer, 4096);
        } else {
            // Skipping keeps the earlier output of this group when nothing needs recomposing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
