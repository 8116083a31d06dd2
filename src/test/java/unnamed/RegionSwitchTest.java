package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.model.ids.StopId;

/**
 * Switching region in the drawer's region picker. A region without its timetable opens the data packages
 * screen on it, where it is downloaded; picked again, the app switches to it and shows its data.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionSwitchTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    private static View openPicker(MainActivity activity) throws Exception {
        Taps.tap(activity.getWindow().getDecorView(), "Regions");
        MainStart.await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_regions") != null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_regions");
        View root = sheet.getDialog().getWindow().getDecorView();
        MainStart.await(() -> LaunchMain.texts(root).contains("Test region"));
        return root;
    }

    private static Intent started(android.app.Activity activity, Class<?> type) {
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    @Test
    public void pickedRegionIsDownloadedThenShown() throws Exception {
        MainActivity activity = MainStart.open(null);
        new RedeemTestingCodeListener(activity).onInput("TESTCODE");

        View picker = openPicker(activity);
        // The installed region's row says no more than that its timetable is installed.
        assertTrue(LaunchMain.texts(picker).contains("Installed"));
        // The sheet draws on the theme's background (its window's), not straight over the screen behind it.
        assertTrue(Contrast.onWindow(picker, "Your regions") >= 4.5);
        Taps.tap(picker, "Test region");
        UpdateActivity updates = Robolectric.buildActivity(UpdateActivity.class, started(activity, UpdateActivity.class)).setup().get();
        View screen = updates.getWindow().getDecorView();
        // The test region's timetable is the first package offered for download (the current region's is installed); below
        // the action bar its row shows a third of the list's height down.
        MainStart.await(() -> { Taps.settle(); Taps.scroll(screen, -1f); Taps.scroll(screen, 0.4f); return LaunchMain.texts(screen).stream().anyMatch(t -> t.startsWith(updates.getString(hu.torsalor.menetrend.R.string.download_available_format, "")));});
        Taps.tapIn(screen, "Test region", "Download");
        MainStart.await(() -> ContentManager.INSTANCE.isPackageInstalled("budapest-test", "databases/main.db"));
        Taps.close(updates);

        Taps.tap(openPicker(activity), "Test region");
        assertEquals("budapest-test", App.instance.getCurrentRegionId());
        MainActivity switched = Robolectric.buildActivity(MainActivity.class, started(activity, MainActivity.class)).setup().get();
        assertEquals("budapest-test", switched.regionId);

        MainActivity.switchToView(switched, new ScreenState2(switched.regionId, new StopId("1", "F0001"), null), null, false);
        MainStart.await(() -> LaunchMain.texts(switched.getWindow().getDecorView()).contains("Central Square"));
    }
}
