package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class FavoritesImportTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    /** Job 2: the favourites settings' import takes an archive the user picks and loads it into the region. */
    @Test
    public void importFromTheSettingsDialogLoadsThePickedArchive() throws Exception {
        MainActivity activity = MainStart.open(null);
        java.io.File archive = new java.io.File(activity.getCacheDir(), "favorites.zip");
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(archive))) {
            zip.putNextEntry(new java.util.zip.ZipEntry("root.json"));
            zip.write("{\"id\":0,\"name\":\"Imported\",\"app_version\":15074,\"db_version\":1,\"entries\":[]}".getBytes("UTF-8"));
            zip.putNextEntry(new java.util.zip.ZipEntry(".signature"));
            zip.write(activity.regionId.getBytes("UTF-8"));
        }

        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_refresh_favorites));
        shadowOf(Looper.getMainLooper()).idle();
        RelativeTimesFragment settings = (RelativeTimesFragment) activity.getSupportFragmentManager().findFragmentByTag("settings_dialog");
        hu.torsalor.menetrend.ui.secondary.Taps.tap(settings.getDialog().getWindow().getDecorView(), "Import favourites");
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(archive)));
        shadowOf(Looper.getMainLooper()).idle();

        org.junit.Assert.assertEquals("Favorites imported", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertEquals("Imported", FavoritesStore.getRegionFavorites(activity.regionId).loadFavorites(0L, null).name);
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
    }
}
