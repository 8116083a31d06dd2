/*
 * Checks both ways into the widget promo. With pin requests marked supported on the shadow
 * AppWidgetManager, the promo's add button must start LegacyWidgetSettingsActivity with
 * opened_from_app set and finish the promo. Without that setting, a started MainActivity's drawer
 * is opened and its texts are read: About is listed and the promo entry is not.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The widget promo: where the launcher takes pin requests, its add button leads to the widget set-up; elsewhere the drawer doesn't offer it. */
@RunWith(RobolectricTestRunner.class)
public class WidgetPromoActivityTest {

    @Test
    public void addButtonOpensTheWidgetSetUpInThePromosPlace() {
        // Pin support is set before the activity is built, so the promo sees the launcher
        // accepting pins when it first composes.
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())).setRequestPinAppWidgetSupported(true);
        WidgetPromoActivity activity = Robolectric.buildActivity(WidgetPromoActivity.class).setup().get();
        // Settling lets the first composition lay out, so the add button's semantics node exists
        // before the tap.
        Taps.settle();

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.widget_promo_add));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LegacyWidgetSettingsActivity.class.getName(), next.getComponent().getClassName());
        // As opened from the app: the set-up offers its pin button, not the Save of a widget being configured.
        assertTrue(next.getBooleanExtra("opened_from_app", false));
        // The promo finishes itself once it hands over, so the set-up screen takes its place.
        assertTrue(activity.isFinishing());
        Taps.close(activity);
    }

    @Test
    public void theDrawerListsThePromoOnlyWhereTheLauncherTakesPinRequests() throws Exception {
        MainActivity activity = MainStart.open(null);
        ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        // The drawer opens without animation, so one settle is enough to put its items among the
        // texts.
        Taps.settle();

        List<String> drawer = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(drawer.toString(), drawer.contains(activity.getString(R.string.drawer_item_about)));
        // This test never sets pin support, unlike the one above, so the drawer must leave the
        // promo out.
        assertFalse(drawer.toString(), drawer.contains(activity.getString(R.string.drawer_item_widget_promo)));
        Taps.close(activity);
    }
}
