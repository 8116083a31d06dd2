package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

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
        MainStart.await(() -> !map.mobilityMapLayer.getVehiclesById().isEmpty());

        View view = map.mapHost.mapView;
        PointF at = map.mapLibreMap.getProjection().toScreenLocation(scooter);
        MobilityStationFavoriteTest.tap(view, at);
        MainStart.await(() -> map.mobilityMapLayer.getSelectedPopup() != null);
        MobilityStationFavoriteTest.tap(view, at);
        MainStart.await(() -> map.pendingRequest != null);
        map.pendingAction.onActionItemClicked(map.pendingRequest, map.pendingRequest.getMenu().findItem(hu.torsalor.menetrend.R.id.action_place_details));
        MainStart.await(() -> {
            Taps.settle();
            return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MobilityVehicleFragment
                    && f.isResumed() && LaunchMain.texts(f.getView()).contains("S-17 - Scooter"));
        });
        Taps.close(activity);
    }

    /** Opened while the device is offline, the details' rows (MobilityVehiclesViewModel.entries) carry the offline notice. */
    @Test
    public void offlineDetailsCarryTheOfflineNotice() throws Exception {
        MainActivity activity = MainStart.open(null);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        MainActivity.switchToView(activity, new MobilityVehicleDetails(activity.regionId, "S-17"), null, false);
        MobilityVehiclesViewModel model = null;
        for (long end = System.nanoTime() + 60_000_000_000L; System.nanoTime() < end
                && (model == null || model.getEntries().getValue().isEmpty()); Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            MobilityVehicleFragment details = (MobilityVehicleFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof MobilityVehicleFragment && f.isResumed()).findFirst().orElse(null);
            if (details != null) model = new ViewModelProvider(details).get(MobilityVehiclesViewModel.class);
        }
        assertTrue(String.valueOf(model == null ? null : model.getEntries().getValue()),
                model != null && model.getEntries().getValue().contains(OfflineNotice.INSTANCE));
        Taps.close(activity);
    }
}
