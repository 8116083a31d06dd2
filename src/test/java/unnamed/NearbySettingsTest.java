package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 9: the nearby screen's settings (its menu's settings item, MenuActionHandler2 kind 2). */
@RunWith(RobolectricTestRunner.class)
public class NearbySettingsTest {

    /** Cancel closes the settings through the first commit's close action (DeferredAction2 kind 22), which logs it. */
    @Test
    public void cancelClosesTheSettingsAndLogsIt() throws Exception {
        MainActivity activity = DepartureFragmentTest.openStop("Central Square");
        DepartureFragmentTest.await(activity, "4  Market Hall");
        Taps.tap(activity.getWindow().getDecorView(), "Nearby departures");
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NearbyFragment && ((NearbyFragment) f).viewModel != null));

        ShadowLog.clear();
        shadowOf(activity).clickMenuItem(R.id.action_nearby_refresh);
        shadowOf(Looper.getMainLooper()).idle();
        NearbySettingsDialog settings = (NearbySettingsDialog) activity.getSupportFragmentManager().findFragmentByTag("settings_dialog");
        AlertDialog dialog = (AlertDialog) settings.getDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            logged |= item.msg.startsWith("button_click nearby_settings_close");
        }
        assertTrue(logged);
        Taps.close(activity);
    }
}
