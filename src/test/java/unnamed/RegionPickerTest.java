package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 27: the drawer's region picker lists the public regions; a redeemed testing code reveals the testing region. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    private static List<String> openPicker(MainActivity activity) throws Exception {
        hu.torsalor.menetrend.ui.secondary.Taps.tap(activity.getWindow().getDecorView(), "Regions");
        MainStart.await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_regions") != null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_regions");
        View root = sheet.getDialog().getWindow().getDecorView();
        MainStart.await(() -> LaunchMain.texts(root).contains("Budapest"));
        List<String> texts = LaunchMain.texts(root);
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    @Test
    public void testingRegionShowsOnlyAfterItsCodeIsRedeemed() throws Exception {
        MainActivity activity = MainStart.open(null);

        List<String> before = openPicker(activity);
        assertFalse(before.toString(), before.contains("Test region"));

        new RedeemTestingCodeListener(activity).onInput("testcode");
        new RedeemTestingCodeListener(activity).onInput("NOSUCHCODE");

        List<String> after = openPicker(activity);
        assertTrue(after.toString(), after.contains("Test region"));
    }
}
