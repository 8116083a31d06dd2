package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import transit.model.ids.StopId;

/** Job 1: a stop saved from its departures screen's favourite action shows on the favourites screen by name with its departures. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    private static <T> T resumed(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    @Test
    public void stopAddedAsFavouriteShowsItsDeparturesOnTheFavouritesScreen() throws Exception {
        MainActivity activity = MainStart.open(null);
        assertTrue(resumed(activity, FavoritesFragment.class) != null);

        MainActivity.switchToView(activity, new ScreenState2(activity.regionId, new StopId("1", "F0001"), null), null, false);
        MainStart.await(() -> resumed(activity, DepartureFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square"));
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_add_favorite));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // Back on the favourites screen, the new favourite's row shows the stop's name and its next departures from
        // the timetable.
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("(?s)Central Square\\s+\\d{1,2}:\\d{2}.*")));
        assertTrue(FavoritesStore.getRegionFavorites(activity.regionId).hasEntries());
    }
}
