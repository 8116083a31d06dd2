package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import stubs.maps.StyleShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Feature;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;

/** A layer switched off in the map's layers dialog stays off on the next map. */
@RunWith(RobolectricTestRunner.class)
public class MapLayersDialogTest {

    @Test
    public void layerSwitchedOffStaysOff() throws Exception {
        MainActivity activity = MainStart.open(null);
        MapFragment2 screen = openMap(activity);
        assertTrue((Boolean) screen.getViewModel().vehiclesVisible.getValue());

        // the map's layers control (NavigationClickListener's default action); the follow tint is on the location control
        assertNull(screen.mapHost.binding.layersButton.getImageTintList());
        assertNotNull(screen.mapHost.binding.followButton.getImageTintList());
        // a finger on the layers button as drawn over the map
        tap(activity.getWindow().getDecorView(), screen.mapHost.binding.layersButton);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("layers_dialog")).getDialog();
        android.widget.ListView list = ((AlertDialog) dialog).getListView();
        // the offline map, then every layer the map screen draws
        assertEquals(screen.getViewModel().getActiveLayers().size() + 1, list.getCount());
        int vehicles = 0;
        for (int i = 0; i < list.getCount(); i++) {
            if (activity.getString(hu.torsalor.menetrend.R.string.map_layer_vehicles).equals(String.valueOf(list.getItemAtPosition(i)))) {
                vehicles = i;
            }
        }
        // Vehicles off, and on again before the emptied layer is drawn: the live vehicles come back
        MainStart.await(() -> !vehicleFeatures(screen).isEmpty());
        list.performItemClick(list.getChildAt(vehicles), vehicles, vehicles);
        list.performItemClick(list.getChildAt(vehicles), vehicles, vehicles);
        MainStart.await(() -> vehicleFeatures(screen).isEmpty());
        MainStart.await(() -> {
            Taps.settle();
            return !vehicleFeatures(screen).isEmpty();
        });
        list.performItemClick(list.getChildAt(vehicles), vehicles, vehicles);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) screen.getViewModel().vehiclesVisible.getValue());

        // back to the start screen, and the map again
        activity.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MapFragment2 next = openMap(activity);
        assertTrue(next != screen);
        assertFalse((Boolean) next.getViewModel().vehiclesVisible.getValue());
    }

    /**
     * With the region's map package installed, taps the map's layers button and, in the dialog it opens, the offline
     * map (its first item); returns the dialog's list.
     */
    public static android.widget.ListView chooseOfflineMap(View window, MapFragment map) throws Exception {
        ContentManager.INSTANCE.installOrUpdatePackages(List.of(new PackageSelector(map.regionId, "maps/main.map"),
                new PackageSelector(map.regionId, "maps/render.xml")));
        // until the map is there and its controls are laid out
        MainStart.await(() -> {
            Taps.settle();
            return map.map != null && map.binding.layersButton.getWidth() > 0
                    && ContentManager.INSTANCE.isPackageInstalled(map.regionId, "maps/main.map")
                    && ContentManager.INSTANCE.isPackageInstalled(map.regionId, "maps/render.xml");
        });
        tap(window, map.binding.layersButton);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) map.getParentFragmentManager().findFragmentByTag("layers_dialog")).getDialog();
        assertTrue(dialog.isShowing());
        android.widget.ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(0), 0, 0);
        return list;
    }

    private static void tap(View window, View button) {
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static List<Feature> vehicleFeatures(MapFragment2 screen) {
        List<Feature> list = ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(
                screen.mapLibreMap.getStyle().getSource("x-data-vehicles"))).features.features();
        return list == null ? List.of() : list;
    }

    private static MapFragment2 openMap(MainActivity activity) throws Exception {
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && f.isResumed() && ((MapFragment2) f).layersAttached));
        return (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2 && f.isResumed()).findFirst().get();
    }
}
