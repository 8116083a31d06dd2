package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.secondary.gallery.GalleryActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The vehicle photo gallery (GalleryActivity), reached from a vehicle's details in the region's vehicle list. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePhotoGalleryTest {

    /** The details' photo opens the gallery: the photo's description and attribution; the attribution opens its page. */
    @Test
    public void vehiclePhotoOpensTheGallery() throws Exception {
        MainActivity activity = MainStart.open(null);
        View decor = activity.getWindow().getDecorView();
        Taps.tap(decor, activity.getString(R.string.drawer_item_region_feature));
        VehicleListFragmentTest.await(decor, "SCT-");
        String plate = LaunchMain.texts(decor).stream().filter(t -> t.startsWith("SCT-")).findFirst().get();
        Taps.tap(decor, plate);
        MainStart.await(() -> VehicleListFragmentTest.details(activity) != null);
        View dialog = VehicleListFragmentTest.details(activity).requireDialog().getWindow().getDecorView();
        // The sheet shows the vehicle's first photo with its description (the stand-in serves one photo a vehicle).
        String description = (plate.equals("SCT-401") ? "Tram " : "Bus ") + plate + " at the depot";
        VehicleListFragmentTest.await(dialog, description);
        // The photo's credit line under it names the photo's source.
        assertTrue(LaunchMain.texts(dialog).toString(), LaunchMain.texts(dialog).contains(description + ". Photo: Sample City Transit photo archive"));

        Taps.tap(dialog, activity.getString(R.string.message_alert_label));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started).setup().get();
        View page = gallery.getWindow().getDecorView();
        List<String> shown = VehicleListFragmentTest.await(page, "Sample City Transit photo archive");
        assertTrue(shown.toString(), shown.contains(description));

        Taps.tap(page, "Sample City Transit photo archive");
        Intent link = Shadows.shadowOf(gallery).getNextStartedActivity();
        assertEquals("https://transit.example/photos/", link.getData().toString());
        Taps.tap(page, gallery.getString(R.string.action_close));
        assertTrue(gallery.isFinishing());
        Taps.close(activity);
    }
}
