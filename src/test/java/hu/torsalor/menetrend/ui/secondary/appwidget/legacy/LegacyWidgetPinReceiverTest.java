package hu.torsalor.menetrend.ui.secondary.appwidget.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.gui.widgets.FavoritesAppWidgetProvider;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** A favourites widget pinned from the app shows its favourite, keeps its alarm, and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class LegacyWidgetPinReceiverTest {

    @Test
    @Config(qualifiers = "night")
    public void widgetPinnedFromTheAppShowsItsStopsDeparturesKeepsItsAlarmAndATapOpensTheApp() throws Exception {
        App app = MainStart.passOnboarding();
        // A stop favourite (Central Square) in the favourites file, as the favourites screen saves it.
        File favourites = new File(app.getFilesDir(), "favorites/regions/budapest");
        favourites.mkdirs();
        Files.writeString(new File(favourites, "root.json").toPath(), "{\"id\":0,\"app_version\":1000,\"db_version\":0,"
                + "\"entries\":[{\"type\":\"stop\",\"id\":5,\"createdDate\":1,\"color\":0,\"stop_ids\":[],"
                + "\"stop_locations\":[{\"latitude\":47.4979,\"longitude\":19.054}]}]}");
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);

        // The widget settings opened from the app: pick the favourite, then ask the launcher to pin a widget with it.
        LegacyWidgetSettingsActivity activity = Robolectric.buildActivity(LegacyWidgetSettingsActivity.class,
                new Intent(app, LegacyWidgetSettingsActivity.class).putExtra("opened_from_app", true)).setup().get();
        Taps.settle();
        // In the dark theme the settings and the picker read on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_none)) >= 4.5);
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_pick));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        FavoritePickerActivity picker = Robolectric.buildActivity(FavoritePickerActivity.class, pick).setup().get();
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(picker.getWindow().getDecorView()).contains("Central Square");
        });
        assertTrue(Contrast.onWindow(picker.getWindow().getDecorView(), "Central Square") >= 4.5);
        Taps.tap(picker.getWindow().getDecorView(), "Central Square");
        assertTrue(picker.isFinishing());
        assertEquals(5L, shadowOf(picker).getResultIntent().getLongExtra("favorite_entry_id", -1));
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Taps.close(picker);
        Taps.settle();
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.legacy_widget_pin));
        Taps.close(activity);

        // The launcher places the widget and answers through the app's callback, adding the new widget's id.
        int widgetId = shadowOf(widgets).createWidget(FavoritesAppWidgetProvider.class, R.layout.widget_favorite);
        PendingIntent placed = PendingIntent.getBroadcast(app, 0, new Intent(app, LegacyWidgetPinReceiver.class),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
        placed.send(app, 0, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(widgets).getViewFor(widgetId);
        assertEquals("Central Square", ((TextView) widget.findViewById(R.id.widget_title)).getText().toString());
        assertTrue(((TextView) widget.findViewById(R.id.widget_departures_new)).getText().toString().contains(":"));

        // Its alarm rings just after the next departure; the tick it sends sets the alarm again.
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(alarm.triggerAtTime, alarms.peekNextScheduledAlarm().triggerAtTime);

        // A tap on the widget opens the app on the favourite, marked as launched from this widget.
        widget.findViewById(R.id.widget_root).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", open.getComponent().getClassName());
        assertEquals(widgetId, open.getIntExtra("launched_from_app_widget", -1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        Taps.settle();
        assertFalse(main.isFinishing());
        assertTrue(LaunchMain.texts(main.getWindow().getDecorView()).contains("Central Square"));
    }
}
