package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.maps.ShadowNativeMapView;

/**
 * Job 16: with the region's map package installed (the update screen's maps item downloads maps/main.map and
 * maps/render.xml), the offline style draws the map from it through the local tile host.
 */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentOfflineTest {

    @Test
    public void offlineMapDrawsTilesFromTheRegionPackage() throws Exception {
        MainActivity activity = MainStart.open(null);
        String region = activity.regionId;
        ContentManager.INSTANCE.installOrUpdatePackages(List.of(new PackageSelector(region, "maps/main.map"),
                new PackageSelector(region, "maps/render.xml")));
        MainStart.await(() -> ContentManager.INSTANCE.isPackageInstalled(region, "maps/main.map")
                && ContentManager.INSTANCE.isPackageInstalled(region, "maps/render.xml"));
        MainActivity.switchToView(activity, new MapRequest(region), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).layersAttached));
        MapFragment map = ((MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get()).mapHost;

        // Nothing in the program sets this style on the MapLibre map (README): it is set where its chooser would.
        map.viewModel.styleState.setValue(StyleId.Offline);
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
}
