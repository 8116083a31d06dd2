package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.Calendar;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import transit.impl.vegas.model.NativeStop;

/**
 * The offline trial runs once: with the device offline and a trial that ran out (its end date as the app stores it),
 * the stop board still offers offline access, and confirming the trial again leaves the ended trial as it was; a trial
 * started on the board shows the region's offline timetable there in place of the offer.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // ProStatusManager keeps the end date it read first: the ended trial runs first
public class OfflineTrialTest {

    @Test
    public void aTrialThatRanOutIsNotStartedAgain() throws Exception {
        long ended = System.currentTimeMillis() - 86_400_000L;
        RuntimeEnvironment.getApplication().getSharedPreferences("pro_status", 0).edit()
                .putLong("offline_trial_end_date", ended).commit();
        MainActivity activity = MainStart.open(null);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        for (NativeStop stop : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (stop.name.equals("Central Square")) {
                MainActivity.switchToView(activity, new ScreenState2(activity.regionId, stop.getId(), null), null, false);
            }
        }
        View root = activity.getWindow().getDecorView();
        String trial = activity.getString(R.string.kinds2_trial);
        for (int i = 0; i < 200 && !DepartureFragmentTest.scrolledTexts(root).contains(trial); i++) {
            Taps.settle();
            Thread.sleep(25);
        }

        Taps.tap(root, trial);
        Taps.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Taps.settle();

        assertEquals(ended, RuntimeEnvironment.getApplication().getSharedPreferences("pro_status", 0).getLong("offline_trial_end_date", 0L));
        assertEquals(Long.valueOf(ended), ProStatusManager.offlineTrialEndDate);
        assertTrue(DepartureFragmentTest.scrolledTexts(root).contains(activity.getString(R.string.kinds2_purchase)));
        Taps.close(activity);
    }

    @Test
    public void theTrialStartedOnTheBoardShowsTheOfflineTimetable() throws Exception {
        ProStatusManager.offlineTrialEndDate = null; // this user never started a trial
        MainActivity activity = MainStart.open(null);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Calendar tomorrowAtSix = Calendar.getInstance();
        tomorrowAtSix.add(Calendar.DAY_OF_MONTH, 1);
        tomorrowAtSix.set(Calendar.HOUR_OF_DAY, 6);
        tomorrowAtSix.set(Calendar.MINUTE, 0);
        for (NativeStop stop : RegionDatabases.requireDatabase(activity.regionId).getStops()) {
            if (stop.name.equals("Central Square")) {
                MainActivity.switchToView(activity, new ScreenState2(activity.regionId, stop.getId(), tomorrowAtSix.getTimeInMillis()), null, false);
            }
        }
        View root = activity.getWindow().getDecorView();
        String trial = activity.getString(R.string.kinds2_trial);
        for (int i = 0; i < 200 && !DepartureFragmentTest.scrolledTexts(root).contains(trial); i++) {
            Taps.settle();
            Thread.sleep(25);
        }

        Taps.tap(root, trial);
        Taps.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Three days of offline access: bus 7 towards City Park leaves Central Square at 06:02, and the offer is gone.
        String texts = String.join("\n", DepartureFragmentTest.await(activity, "06:02  7  City Park"));
        assertFalse(texts, texts.contains(trial));
        assertTrue(ProStatusManager.offlineTrialEndDate > System.currentTimeMillis() + 71 * 3_600_000L);
        Taps.close(activity);
    }
}
