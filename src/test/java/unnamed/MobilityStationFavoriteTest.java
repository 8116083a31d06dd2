package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 20: a mobility station saved from its details screen's favourite action shows on the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class MobilityStationFavoriteTest {

    @Test
    public void stationAddedAsFavouriteShowsOnTheFavouritesScreen() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new MobilityStationDetails(activity.regionId, "1001"), null, false);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("B-01 - Central Square bikes"));
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_add_favorite));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                        .anyMatch(f -> f instanceof FavoritesFragment && f.isResumed())
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains("B-01 - Central Square bikes"));
    }
}
