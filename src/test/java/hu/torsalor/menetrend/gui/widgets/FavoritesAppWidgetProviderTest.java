package hu.torsalor.menetrend.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Job 24: the launcher places the favourites widget, its configure screen binds a picked favourite to it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAppWidgetProviderTest {

    @Test
    public void placedWidgetIsConfiguredWithThePickedFavourite() {
        Context app = RuntimeEnvironment.getApplication();
        int widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(FavoritesAppWidgetProvider.class, R.layout.widget_favorite);

        // The launcher opens the provider's configure activity for the new widget.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, LegacyWidgetSettingsActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        LegacyWidgetSettingsActivity activity = Robolectric.buildActivity(LegacyWidgetSettingsActivity.class, configure).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.legacy_widget_none)));

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_pick));
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FavoritePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("region_id", "budapest").putExtra("favorite_folder_id", 0L).putExtra("favorite_entry_id", 5L));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.legacy_widget_picked)));

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_save));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        SharedPreferences widgets = app.getSharedPreferences("widgets", 0);
        assertEquals(String.valueOf(widgetId), widgets.getString("widget_ids", ""));
        assertEquals("budapest", widgets.getString("widget_" + widgetId + "_region_id", null));
        assertEquals(5L, widgets.getLong("widget_" + widgetId + "_favorite_entry_id", -1));
    }
}
