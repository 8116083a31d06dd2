package unnamed;

import android.content.Intent;

import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.promo.WidgetPromoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The widget promo screen's buttons (WidgetPromoActivity, ScreenContentLambda4's default, in the order the promo
 * content takes them: add, not now, close), by kind: 0 opens the widget set-up (LegacyWidgetSettingsActivity, as opened
 * from the app: pick a favourite and pin its widget) in the promo's place, 1 and 2 close the promo.
 */
public final class WidgetPromoAction implements Function0 {
    public final WidgetPromoActivity activity;
    public final byte kind;

    public WidgetPromoAction(WidgetPromoActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Analytics2.INSTANCE.logEvent("button_click", "widget_promo_set_up", null);
            activity.startActivity(new Intent(activity, LegacyWidgetSettingsActivity.class).putExtra("opened_from_app", true));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
