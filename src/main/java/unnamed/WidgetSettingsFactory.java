/*
 * Each call builds a new ViewModel factory with a single initializer. That initializer creates
 * PickedFavoriteViewModel through an ActionFunction of kind 6, bound to the widget id given at
 * construction.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

public final class WidgetSettingsFactory implements Function0 {
    public final int appWidgetId;

    public WidgetSettingsFactory(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final Object invoke() {
        int flags = LegacyWidgetSettingsActivity.CONFIG_FLAGS;
        InitializerViewModelFactoryBuilder vm = new InitializerViewModelFactoryBuilder();
        ActionFunction standardSwitchMapLambda9 = new ActionFunction(appWidgetId, (byte) 6);
        vm.addInitializer(Reflection.getOrCreateKotlinClass(PickedFavoriteViewModel.class), standardSwitchMapLambda9);
        return vm.build();
    }
}
