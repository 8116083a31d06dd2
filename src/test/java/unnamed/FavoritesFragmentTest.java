package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: past onboarding, the app opens on the favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    @Test
    public void appOpensOnTheFavouritesScreen() throws Exception {
        MainActivity activity = MainStart.open(null);

        assertFalse(activity.isFinishing());
        boolean favourites = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            favourites |= fragment instanceof FavoritesFragment && fragment.isResumed();
        }
        assertTrue(favourites);
    }
}
