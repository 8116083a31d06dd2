package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's nearby stops follow the device location (LocationTracker reads Android's LocationManager). */
@RunWith(RobolectricTestRunner.class)
public class StopListHereTest {

    @Test
    public void nearbyStopsAroundTheDeviceLocation() throws Exception {
        MainActivity activity = MainStart.open(null);
        // The device stands at Western Station: City Park, Market Hall and River Bridge are over a kilometre away.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(47.5106);
        here.setLongitude(19.0566);
        here.setAccuracy(10f);
        here.setTime(System.currentTimeMillis());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(here);

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_nearby_stops));
        // The drawer runs its item's action once it has closed (a quarter second later): let that time pass.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Western Station");
        });
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());

        assertTrue(texts.toString(), texts.contains("Octagon"));
        assertFalse(texts.toString(), texts.contains("Market Hall"));
    }
}
