package unnamed;

import android.os.Bundle;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map screen's implementation: on a device without Play services (this one) the MapLibre map even when the saved
 * choice is the Google one; a choice passed along with the request wins, and its location button works there.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentNavigatorMapChoiceTest {

    @Test
    public void mapImplementationFollowsTheDeviceAndThePassedChoice() throws Exception {
        MainActivity activity = MainStart.open(null);
        activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).edit()
                .putString("preferred_map_implementation", "v1").commit();
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MapFragment2));

        Bundle v1 = new Bundle();
        v1.putString("preferred_map_implementation", "v1");
        MainActivity.switchToView(activity, new MapRequest(activity.regionId, "overview", null, null, null, null, null, null,
                null, new GeoPoint2(47.5026, 19.0586), null, 16, 508), v1, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MapFragment3 && f.isResumed()));

        // the Google map's location button: follows the user once the map is there (the location permission is held)
        MapFragment3 google = (MapFragment3) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment3).findFirst().get();
        google.binding.toggleButton.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        org.junit.Assert.assertEquals(google.mapFragment != null && google.mapFragment.map != null,
                ((hu.torsalor.menetrend.ui.common.widget.CheckableImageButton) google.binding.toggleButton).checked);
    }
}
