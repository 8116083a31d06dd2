package hu.torsalor.menetrend.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quick-settings tile, started as Android starts it, opens the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class QSTileServiceTest {

    @Test
    public void listeningTileIsActiveAndItsClickOpensTheLauncher() throws Exception {
        QSTileService service = Robolectric.setupService(QSTileService.class);

        service.onStartListening();

        Tile tile = service.getQsTile();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        // From API 34 the system launches the tile's own PendingIntent on a tap.
        PendingIntent click = tile.getActivityLaunchForClick();
        assertTrue(shadowOf(click).isActivityIntent());
        Intent intent = shadowOf(click).getSavedIntent();
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());

        // The tap: the system sends it, and the app's launcher entry starts.
        click.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", started.getComponent().getClassName());
    }
}
