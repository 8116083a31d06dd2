/*
 * Two tests of the scooter details screen. The first follows the station favourite test's path: it
 * waits for the map layers, moves the camera onto the scooter, taps twice with the shared tap
 * helper and clicks the pending request's place-details item. It then waits for
 * MobilityVehicleFragment to show the scooter's name. The second test empties the active network's
 * capabilities and opens the details directly by region and vehicle id. It then polls in its own
 * loop for the offline error text, asserting at the end that it appeared.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A free-floating scooter tapped on the map, its popup's place menu opens the scooter's details. */
@RunWith(RobolectricTestRunner.class)
public class MobilityVehicleDetailsTest {

    @Test
    public void scooterFromTheMapShowsItsDetails() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new MapRequest(activity.regionId), null, false);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).layersAttached));
        MapFragment2 map = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();
        LatLng scooter = new LatLng(47.4990, 19.0540);
        map.mapLibreMap.moveCamera(CameraUpdateFactory.newLatLngZoom(scooter, 16));
        // Waits for free-floating vehicles rather than stations, so the taps below have a scooter
        // to hit.
        MainStart.await(() -> !map.mobilityMapLayer.getVehiclesById().isEmpty());

        View view = map.mapHost.mapView;
        PointF at = map.mapLibreMap.getProjection().toScreenLocation(scooter);
        // The first tap selects the scooter and shows its popup; the second, at the same point,
        // acts on that popup.
        MobilityStationFavoriteTest.tap(view, at);
        MainStart.await(() -> map.mobilityMapLayer.getSelectedPopup() != null);
        MobilityStationFavoriteTest.tap(view, at);
        MainStart.await(() -> map.pendingRequest != null);
        map.pendingAction.onActionItemClicked(map.pendingRequest, map.pendingRequest.getMenu().findItem(hu.torsalor.menetrend.R.id.action_place_details));
        // Taps.settle runs inside each poll, so pending UI work can progress between checks.
        MainStart.await(() -> {
            Taps.settle();
            // This check has no getView() null test; it relies on a resumed fragment already
            // having its view.
            return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MobilityVehicleFragment
                    && f.isResumed() && LaunchMain.texts(f.getView()).contains("S-17 - Scooter"));
        });
        Taps.close(activity);
    }

    /** Opened while the device is offline, the details show the offline notice. */
    @Test
    public void offlineDetailsShowTheOfflineNotice() throws Exception {
        MainActivity activity = MainStart.open(null);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // A fresh NetworkCapabilities instance has no transports or capabilities set, so the
        // active network no longer reports itself as usable.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        // Opening the details directly skips the map, so going offline cannot stop the map from
        // loading.
        MainActivity.switchToView(activity, new MobilityVehicleDetails(activity.regionId, "S-17"), null, false);
        String offline = activity.getString(hu.torsalor.menetrend.R.string.route_detail_offline_error);
        boolean shown = false;
        // Polled here, not with MainStart.await, which turns the network back on.
        for (long end = System.nanoTime() + 60_000_000_000L; !shown && System.nanoTime() < end; Thread.sleep(50)) {
            Taps.settle();
            shown = activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MobilityVehicleFragment
                    && f.isResumed() && LaunchMain.texts(f.getView()).contains(offline));
        }
        // The assertion comes after the loop, so a timeout fails here rather than inside the poll.
        assertTrue(shown);
        Taps.close(activity);
    }
}
