package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The view model of the widget promo screen (WidgetPromoActivity). visibleState: whether the
 * screen offers to place a widget from the app, i.e. the launcher takes pin requests (API 26 and
 * up, and the launcher reports support), the same check as LegacyWidgetSettingsActivity's.
 */
public final class WidgetPromoViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> visibleState;

    public WidgetPromoViewModel() {
        boolean pinSupported = Build.VERSION.SDK_INT >= 26 && AppWidgetManager.getInstance(AdEventFactory.getApp()).isRequestPinAppWidgetSupported();
        this.visibleState = StateFlowKt.MutableStateFlow(Boolean.valueOf(pinSupported));
    }
}
