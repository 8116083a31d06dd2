package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MapFragment;
import unnamed.MapFragment2;

/** The map part's jobs as MainActivity runs them. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /** Job 18: a geo: link opens the map screen centred on its point at its zoom. */
    @Test
    public void geoLinkOpensTheMapAtItsPoint() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:47.5026,19.0586?z=16"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = MainStart.open(intent);

        MapFragment2 screen = shown(activity, MapFragment2.class);
        MapFragment map = (MapFragment) screen.getChildFragmentManager().getFragments().get(0);
        MapLibreMapOptions options = map.requireArguments().getParcelable("MapLibreMapOptions");
        assertEquals(47.5026, options.getCamera().target.getLatitude(), 1e-6);
        assertEquals(19.0586, options.getCamera().target.getLongitude(), 1e-6);
        assertEquals(16.0, options.getCamera().zoom, 0.0);
        MainStart.await(() -> screen.layersAttached);
        System.out.println("LAYERS " + screen.mapLibreMap.getStyle().getLayers());
        System.out.println("CAMERA " + screen.mapLibreMap.getCameraPosition());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + activity.getSupportFragmentManager().getFragments());
    }
}
