package hu.torsalor.menetrend.ui.places.satellite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SatelliteMapFragment;

/** The satellite view of a region opens its map at the camera it was given. */
@RunWith(RobolectricTestRunner.class)
public class SatelliteActivityTest {

    @Test
    public void satelliteViewOpensTheRegionsMapAtTheGivenCamera() throws Exception {
        // The satellite view is opened from the region's offline map: the region's package is installed.
        String region = MainStart.passOnboarding().getCurrentRegionId();
        CameraPosition start = new CameraPosition(new LatLng(47.5026, 19.0586), 16f, 0f, 0f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SatelliteActivity.class)
                .putExtra("region_id", region).putExtra("camera_position", start);
        SatelliteActivity activity = Robolectric.buildActivity(SatelliteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.cd_search_satellite), activity.getTitle().toString());
        Fragment map = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(SatelliteMapFragment.class, map.getClass());
        assertNotNull(map.getView());
        assertEquals(start, map.requireArguments().getParcelable("camera_position"));
        // This device has no Play services: the library's own dialog tells the user so.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Left before the map reported a camera: the caller gets no position back.
        activity.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
