package hu.torsalor.menetrend.ui.secondary.appwidget.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget promo: where the launcher takes pin requests, its add button leads to the widget set-up. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPromoActivityTest {

    @Test
    public void addButtonOpensTheWidgetSetUpInThePromosPlace() {
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        WidgetPromoActivity activity = Robolectric.buildActivity(WidgetPromoActivity.class).setup().get();
        Taps.settle();

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.widget_promo_add));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LegacyWidgetSettingsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        Taps.close(activity);
    }
}
