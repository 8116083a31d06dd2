/*
 * Drives the favourites widget's configure flow as a launcher and user would. Onboarding is
 * passed, one stop favourite is written to the region's favourites file, the shadow widget manager
 * creates a widget, and its configure activity is opened with the widget id. The test picks the
 * favourite by answering the picker's result and saves. It then checks the activity's result, the
 * widget's stored preferences, its view and the scheduled alarm.
 */
package hu.torsalor.menetrend.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The launcher places the favourites widget, its configure screen binds a picked favourite to it, and the widget shows it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesAppWidgetProviderTest {

    @Test
    public void placedWidgetIsConfiguredWithThePickedFavouriteAndShowsIt() throws Exception {
        Context app = MainStart.passOnboarding();
        // A stop favourite (Central Square) in the favourites file, as the favourites screen saves it.
        File favourites = new File(app.getFilesDir(), "favorites/regions/budapest");
        favourites.mkdirs();
        // Folder 0 holds one stop entry with id 5; the picker result below and the stored
        // preferences name these same ids.
        Files.writeString(new File(favourites, "root.json").toPath(), "{\"id\":0,\"app_version\":1000,\"db_version\":0,"
                + "\"entries\":[{\"type\":\"stop\",\"id\":5,\"createdDate\":1,\"color\":0,\"stop_ids\":[],"
                + "\"stop_locations\":[{\"latitude\":47.4979,\"longitude\":19.054}]}]}");
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // createWidget inflates the given layout for a new widget bound to the provider and
        // returns its id.
        int widgetId = shadowOf(widgets).createWidget(FavoritesAppWidgetProvider.class, R.layout.widget_favorite);

        // The launcher opens the provider's configure activity for the new widget.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(app, LegacyWidgetSettingsActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        LegacyWidgetSettingsActivity activity = Robolectric.buildActivity(LegacyWidgetSettingsActivity.class, configure).setup().get();
        Taps.settle();
        ShadowActivity shadow = shadowOf(activity);
        // Until the user saves, the result stays cancelled, which tells a launcher not to keep the
        // widget.
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.legacy_widget_none)));

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_pick));
        // The picker never runs: its started intent is taken, and the answer it would give is
        // delivered straight to the activity.
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(FavoritePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("region_id", "budapest").putExtra("favorite_folder_id", 0L).putExtra("favorite_entry_id", 5L));
        Taps.settle();
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.legacy_widget_picked)));

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_save));
        Taps.settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The -1 default makes a missing id fail the comparison.
        assertEquals(widgetId, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        SharedPreferences saved = app.getSharedPreferences("widgets", 0);
        // With a single widget, the stored id list is just its id as a string.
        assertEquals(String.valueOf(widgetId), saved.getString("widget_ids", ""));
        assertEquals("budapest", saved.getString("widget_" + widgetId + "_region_id", null));
        assertEquals(5L, saved.getLong("widget_" + widgetId + "_favorite_entry_id", -1));
        // The widget shows the picked stop at once, and its alarm is set for the next departure.
        View widget = shadowOf(widgets).getViewFor(widgetId);
        // The file holds no name for the entry, so this title comes from the app's own data rather
        // than from the file.
        assertEquals("Central Square", ((TextView) widget.findViewById(R.id.widget_title)).getText().toString());
        // The refresh button says what it does and has a height; the white next departure lies on a background.
        widget.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        assertTrue(widget.findViewById(R.id.widget_refresh_button).getMeasuredHeight() > 0);
        assertEquals(app.getString(R.string.widget_refresh), ((TextView) widget.findViewById(R.id.widget_refresh_button)).getText().toString());
        assertNotNull(widget.findViewById(R.id.widget_root).getBackground());
        assertNotNull(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        Taps.close(activity);
    }
}
