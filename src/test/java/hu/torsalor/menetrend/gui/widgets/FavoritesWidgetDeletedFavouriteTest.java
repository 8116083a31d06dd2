/*
 * Binds a widget to a stop favourite through the pin receiver broadcast, deletes that favourite
 * through the favourites store, then sends the launcher's update broadcast. Afterwards the widget
 * must keep its old title and have no alarm left.
 */
package hu.torsalor.menetrend.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetPinReceiver;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.FavoriteGroup;
import unnamed.FavoriteSelection;
import unnamed.FavoritesStore;

/** A widget whose favourite was deleted keeps its last picture and is no longer refreshed. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesWidgetDeletedFavouriteTest {

    @Test
    public void widgetOfADeletedFavouriteIsLeftAsItWasAndItsAlarmEnds() throws Exception {
        App app = MainStart.passOnboarding();
        File favourites = new File(app.getFilesDir(), "favorites/regions/budapest");
        favourites.mkdirs();
        Files.writeString(new File(favourites, "root.json").toPath(), "{\"id\":0,\"app_version\":1000,\"db_version\":0,"
                + "\"entries\":[{\"type\":\"stop\",\"id\":5,\"createdDate\":1,\"color\":0,\"stop_ids\":[],"
                + "\"stop_locations\":[{\"latitude\":47.4979,\"longitude\":19.054}]}]}");
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(widgets).createWidget(FavoritesAppWidgetProvider.class, R.layout.widget_favorite);
        // The selection names the region and the ids 0 and 5 written in the file, as the picker
        // would report them.
        app.sendBroadcast(new Intent(app, LegacyWidgetPinReceiver.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                .putExtra("picked_favorite", new FavoriteSelection("budapest", 0L, 5L)));
        // Broadcasts are handled on the main looper, so it is idled before their effects are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // An alarm must exist after binding, or the null check at the end would prove nothing.
        assertNotNull(alarms.peekNextScheduledAlarm());

        // The favourite is deleted on the favourites screen; then the launcher asks the widget to update.
        FavoriteGroup group = new FavoriteGroup(FavoritesStore.getRegionFavorites("budapest"), 0L);
        // The entry is looked up in folder 0 of the region's favourites and removed, as the
        // favourites screen would remove it.
        group.removeItems(List.of(group.findById(5L)));
        // The explicit class sends the update only to this provider, and the id array names only
        // this widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, FavoritesAppWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Central Square", ((TextView) shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.widget_title)).getText().toString());
        // No alarm is left once the favourite is gone.
        assertNull(alarms.peekNextScheduledAlarm());
    }
}
