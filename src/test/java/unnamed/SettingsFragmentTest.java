package unnamed;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 20: a mobility station's details (FragmentNavigator slot 13) show the station from the mobility service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    @Test
    public void mobilityStationDetailsShowTheStation() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new MobilityStationDetails(activity.regionId, "1001"), null, false);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("B-01 - Central Square bikes"));
    }
}
