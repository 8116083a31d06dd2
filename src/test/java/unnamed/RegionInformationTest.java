package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The region information screen (ComposeFragment3), opened as the drawer's information item opens it. */
@RunWith(RobolectricTestRunner.class)
public class RegionInformationTest {

    @Test
    @Config(qualifiers = "night")
    public void informationScreenListsTheRegionsLinks() throws Exception {
        MainActivity activity = MainStart.open(null);

        MainActivity.switchToView(activity, new RegionInfoScreen(activity.regionId), null, false);
        try {
            MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("https://transit.example/"));
        } catch (AssertionError e) {
            throw new AssertionError("information screen shows " + LaunchMain.texts(activity.getWindow().getDecorView()));
        }
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Sample City Transit"));
        assertTrue(texts.toString(), texts.contains("info@transit.example"));
        // In the dark theme the links read on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "info@transit.example") >= 4.5);
        // With no menu item the toolbar keeps the usual 56 dp height, and its up button fills it.
        android.view.ViewGroup bar = activity.findViewById(hu.torsalor.menetrend.R.id.actionBar);
        float dp = activity.getResources().getDisplayMetrics().density;
        assertTrue(bar.getHeight() + " px", bar.getHeight() >= 56 * dp);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) assertTrue(bar.getChildAt(i).getHeight() >= 48 * dp);
        }
    }
}
