package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.maps.ShadowNativeMapView;

/**
 * The offline map chosen in the map's layers dialog; without the region's map package the online style
 * stays, with it installed (the update screen's maps item downloads maps/main.map and maps/render.xml) the offline
 * style draws the map from it through the local tile host.
 */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentOfflineTest {

    @Test
    public void offlineMapDrawsTilesFromTheRegionPackage() throws Exception {
        MainActivity activity = MainStart.open(null);
        String region = activity.regionId;
        MainActivity.switchToView(activity, new MapRequest(region), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).layersAttached));
        MapFragment2 screen = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();
        MapFragment map = screen.mapHost;
        String online = map.map.getStyle().getUri();

        // no map package yet: the offline map turns back to the online style, and says why
        tapOfflineMap(screen);
        MainStart.await(() -> map.viewModel.styleState.getValue() == StyleId.Normal && map.styleId == StyleId.Normal);
        assertEquals(activity.getString(hu.torsalor.menetrend.R.string.offline_map_not_installed), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(online, map.map.getStyle().getUri());
        assertFalse(online.startsWith("https://mapsforge.local/"));

        ContentManager.INSTANCE.installOrUpdatePackages(List.of(new PackageSelector(region, "maps/main.map"),
                new PackageSelector(region, "maps/render.xml")));
        MainStart.await(() -> ContentManager.INSTANCE.isPackageInstalled(region, "maps/main.map")
                && ContentManager.INSTANCE.isPackageInstalled(region, "maps/render.xml"));
        tapOfflineMap(screen);
        MainStart.await(() -> map.styleId == StyleId.Offline && map.map.getStyle() != null
                && map.map.getStyle().getUri().startsWith("https://mapsforge.local/style-light.json?tileUrl="));
        MainStart.await(() -> !ShadowNativeMapView.tileRequests.isEmpty());
        ShadowNativeMapView.TileRequest tile = ShadowNativeMapView.tileRequests.get(0);
        assertTrue(tile.url, tile.url.startsWith("https://mapsforge.local/tiles/" + region + ",13,"));
        assertEquals(200, tile.code);
        assertEquals("image/png", tile.contentType);
        // tiles up to zoom 15 are kept on disk
        String[] parts = tile.url.split(",");
        assertTrue(new File(map.tileSource.config.workDir, parts[4] + "-13-" + parts[2] + "-" + parts[3] + ".tile").isFile());
    }

    /** Opens the map's layers dialog from its button and taps its first item, the offline map. */
    private static void tapOfflineMap(MapFragment2 screen) {
        DialogFragment open = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("layers_dialog");
        if (open != null) {
            open.dismiss();
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.mapHost.binding.layersButton.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ((DialogFragment) screen.getChildFragmentManager()
                .findFragmentByTag("layers_dialog")).getDialog()).getListView();
        assertEquals(screen.getString(hu.torsalor.menetrend.R.string.map_type_offline), String.valueOf(list.getItemAtPosition(0)));
        list.performItemClick(list.getChildAt(0), 0, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
