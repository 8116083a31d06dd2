/*
 * Checks the favourites settings dialog's import, export, relative-times and more-settings rows
 * through Robolectric, and also calls importZip directly on archives built in memory. Each test
 * opens MainActivity with MainStart.open, and tapInSettings taps a row of the dialog by its label.
 * Where a picker is started, receiveResult answers it with a file Uri in the cache dir, as if the
 * user had chosen that file. Each archive is a root.json holding the root list and a .signature
 * holding the region id. The store and the preferences live on in the process, so the export,
 * GTFS-id and relative-times tests put back an empty root list or the default value before
 * closing.
 */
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

    /**
     * Runs after every test, passed or failed, so the server MainStart holds is closed even when
     * an assertion throws.
     */
    @After
    public void stopServer() {
        MainStart.server.close();
    }

    /** Opens the favourites settings dialog (shown by the favourites screen, FavoritesFragment) and taps a button of it. */
    private static void tapInSettings(MainActivity activity, String button) {
        // The settings dialog is opened by selecting the favourites screen's refresh item. Idling
        // the main looper lets the fragment show the dialog before the lookup below.
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_refresh_favorites));
        shadowOf(Looper.getMainLooper()).idle();
        FavoritesFragment favorites = null;
        // Only a resumed FavoritesFragment is taken, because the dialog is a child of the one on
        // screen. If several match, the last one wins.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FavoritesFragment && fragment.isResumed()) favorites = (FavoritesFragment) fragment;
        }
        // The dialog is found by its tag in that fragment's child manager. button is a label as
        // drawn, such as "Import favourites".
        RelativeTimesFragment settings = (RelativeTimesFragment) favorites.getChildFragmentManager().findFragmentByTag("settings_dialog");
        hu.torsalor.menetrend.ui.secondary.Taps.tap(settings.getDialog().getWindow().getDecorView(), button);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A favourites archive of the region whose root list has the given name and entries (a JSON array). */
    private static byte[] archive(String regionId, String name, String entries) throws java.io.IOException {
        // The entries text goes into root.json as raw JSON, so it must already be a valid array.
        // The name is pasted in unescaped, so it must hold no quote or backslash.
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("root.json"));
            zip.write(("{\"id\":0,\"name\":\"" + name + "\",\"app_version\":15074,\"db_version\":1,\"entries\":" + entries + "}").getBytes("UTF-8"));
            // .signature holds only the region id in UTF-8; an archive signed with another
            // region's id is refused.
            zip.putNextEntry(new java.util.zip.ZipEntry(".signature"));
            zip.write(regionId.getBytes("UTF-8"));
        }
        return bytes.toByteArray();
    }

    /** The favourites settings' import takes an archive the user picks and loads it into the region. */
    @Test
    public void importFromTheSettingsDialogLoadsThePickedArchive() throws Exception {
        MainActivity activity = MainStart.open(null);
        // The archive is written to the cache dir so that a file Uri can stand for the document
        // the picker would return.
        java.io.File archive = new java.io.File(activity.getCacheDir(), "favorites.zip");
        java.nio.file.Files.write(archive.toPath(), archive(activity.regionId, "Imported", "[]"));

        tapInSettings(activity, "Import favourites");

        // The tap must start a GET_CONTENT picker for zip files. receiveResult then feeds it the
        // file's Uri, and idling runs the import.
        android.content.Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.getAction());
        org.junit.Assert.assertEquals("application/zip", picker.getType());
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(archive)));
        shadowOf(Looper.getMainLooper()).idle();

        // A successful import shows the favorites_imported toast, and the root list (id 0) now
        // carries the archive's name.
        org.junit.Assert.assertEquals(activity.getString(hu.torsalor.menetrend.R.string.favorites_imported), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertEquals("Imported", FavoritesStore.getRegionFavorites(activity.regionId).loadFavorites(0L, null).name);

        // An archive of the old format (root.xml) is refused as made by an older version of the app.
        java.io.ByteArrayOutputStream old = new java.io.ByteArrayOutputStream();
        // The signature is the same as before, so only the root.xml entry makes this archive
        // differ.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(old)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("root.xml"));
            zip.write("<favorites/>".getBytes("UTF-8"));
            zip.putNextEntry(new java.util.zip.ZipEntry(".signature"));
            zip.write(activity.regionId.getBytes("UTF-8"));
        }
        java.nio.file.Files.write(archive.toPath(), old.toByteArray());
        tapInSettings(activity, "Import favourites");
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(archive)));
        // Rather than idling once, the test polls until a dialog is showing; that dialog's texts
        // must then hold the refusal message.
        MainStart.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        java.util.List<String> refused = hu.torsalor.menetrend.launch.LaunchMain.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        org.junit.Assert.assertTrue(refused.toString(), refused.contains("This favourites file was made by an older version of the app and cannot be imported"));
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
    }

    /**
     * The favourites settings' export: with no favourites it says there is nothing to export; with some it
     * offers "<region>-favorites" to the document picker and writes the region's archive where the user chose.
     */
    @Test
    public void exportFromTheSettingsDialogWritesTheRegionsArchive() throws Exception {
        MainActivity activity = MainStart.open(null);
        tapInSettings(activity, "Export favourites");
        // With an empty store no document picker is started; instead a dialog says there is
        // nothing to export.
        org.junit.Assert.assertNull(shadowOf(activity).getNextStartedActivityForResult());
        android.app.Dialog message = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertTrue(message.isShowing());
        org.junit.Assert.assertTrue(hu.torsalor.menetrend.launch.LaunchMain.texts(message.getWindow().getDecorView()).contains("No favourites to export"));
        message.dismiss();

        FavoritesStore2 store = FavoritesStore.getRegionFavorites(activity.regionId);
        // importZip returns null on success. The single separator entry named Work gives the store
        // something to export, and "Work" is what the root.json check below looks for.
        org.junit.Assert.assertNull(store.importZip(new java.io.ByteArrayInputStream(archive(activity.regionId, "Mine",
                "[{\"type\":\"separator\",\"id\":1,\"name\":\"Work\",\"createdDate\":0,\"color\":0}]"))));

        tapInSettings(activity, "Export favourites");
        android.content.Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // EXTRA_TITLE is the file name suggested to the picker: the region id followed by
        // "-favorites".
        org.junit.Assert.assertEquals(activity.regionId + "-favorites", picker.getStringExtra(android.content.Intent.EXTRA_TITLE));
        java.io.File archive = new java.io.File(activity.getCacheDir(), "exported.zip");
        // The returned Uri points at a cache file, so the written archive can be read back
        // directly.
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(archive)));
        shadowOf(Looper.getMainLooper()).idle();

        String signature = null;
        boolean root = false;
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(archive))) {
            // Each entry is read to its end. The signature must equal the region id, and root.json
            // must mention Work.
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(".signature")) signature = new String(zip.readAllBytes(), "UTF-8");
                if (e.getName().equals("root.json")) root = new String(zip.readAllBytes(), "UTF-8").contains("Work");
            }
        }
        org.junit.Assert.assertEquals(activity.regionId, signature);
        org.junit.Assert.assertTrue(root);
        // The region's store lives on in the process: leave it empty again for the tests after this one.
        store.importZip(new java.io.ByteArrayInputStream(archive(activity.regionId, "Mine", "[]")));
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
    }

    /**
     * An imported stop favourite of an older database keeps each GTFS id with its own location: Opera's id is
     * unknown, so Opera is found again near its location, and Central Square by its id.
     */
    @Test
    public void importedStopFavouriteKeepsEachGtfsIdWithItsLocation() throws Exception {
        MainActivity activity = MainStart.open(null);
        FavoritesStore2 store = FavoritesStore.getRegionFavorites(activity.regionId);
        // stop_ids is empty, and the GTFS ids pair with the locations by index: F9999 with the
        // first location, F0001 with the second.
        org.junit.Assert.assertNull(store.importZip(new java.io.ByteArrayInputStream(archive(activity.regionId, "Mine",
                "[{\"type\":\"stop\",\"id\":1,\"createdDate\":0,\"color\":0,\"stop_ids\":[],\"stop_gtfs_ids\":[\"F9999\",\"F0001\"],"
                        + "\"stop_locations\":[{\"latitude\":47.5026,\"longitude\":19.0586},{\"latitude\":47.4979,\"longitude\":19.054}]}]"))));

        // The root list's first entry is cast to DepartureContent, and its stops are mapped to
        // their entity ids.
        DepartureContent stop = (DepartureContent) store.loadFavorites(0L, null).entries.get(0);
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object id : stop.stops) ids.add(((transit.model.ids.StopId) id).getEntityId());
        // The store is emptied and the activity closed before the assertion, so a failing check
        // still leaves later tests an empty root list.
        store.importZip(new java.io.ByteArrayInputStream(archive(activity.regionId, "Mine", "[]")));
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
        // F0001 is kept by its id. F9999 is unknown, so it is replaced by F0002, the stop found
        // near its location.
        org.junit.Assert.assertEquals(java.util.Arrays.asList("F0001", "F0002"), ids);
    }

    /** The favourites settings sheet (the first commit's OptionsSheetContent): its relative-times row turns them off. */
    @Test
    public void relativeTimesRowTurnsRelativeTimesOff() throws Exception {
        MainActivity activity = MainStart.open(null);
        tapInSettings(activity, "Relative times");
        // The preferences object is shared by the process. Because getBoolean defaults to true
        // here, the assertion passes only if the tap stored false.
        ConsentPreferences prefs = AdEventFactory.getInstance().preferences;
        org.junit.Assert.assertFalse(prefs.preferences.getBoolean("show_relative_times", true));
        // Writing true back restores the value for the tests that run after this one.
        prefs.putBoolean("show_relative_times", true);
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
    }

    /** The favourites settings' "more settings" opens the app's settings. */
    @Test
    public void moreSettingsOpensTheSettings() throws Exception {
        MainActivity activity = MainStart.open(null);
        tapInSettings(activity, "More settings");
        // More settings must start SettingsActivity by its explicit component class name.
        org.junit.Assert.assertEquals(hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        hu.torsalor.menetrend.ui.secondary.Taps.close(activity);
    }
}
