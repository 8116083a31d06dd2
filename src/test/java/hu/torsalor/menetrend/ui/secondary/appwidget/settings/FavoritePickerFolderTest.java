package hu.torsalor.menetrend.ui.secondary.appwidget.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FavoritesStore;
import unnamed.FavoritesStore2;

/** The favourite picker (ComposeContentLambda kind 8) opens a folder in place; back or the folder path goes up to the folder above it (ActionDispatcher kind 0). */
@RunWith(RobolectricTestRunner.class)
public class FavoritePickerFolderTest {

    @Test
    public void backInAFolderShowsTheFolderAbove() throws Exception {
        App app = MainStart.passOnboarding();
        File dir = new File(app.getFilesDir(), "favorites/regions/" + app.getCurrentRegionId());
        dir.mkdirs();
        Files.writeString(new File(dir, "root.json").toPath(), "{\"id\":0,\"app_version\":999,\"db_version\":0,\"entries\":["
                + "{\"type\":\"folder\",\"id\":1,\"name\":\"Work\",\"createdDate\":0,\"color\":0,\"group_id\":7}]}");
        Files.writeString(new File(dir, "7.json").toPath(), "{\"id\":7,\"name\":\"Work\",\"app_version\":999,\"db_version\":0,\"entries\":["
                + "{\"type\":\"separator\",\"id\":2,\"name\":\"Lunch\",\"createdDate\":0,\"color\":0}]}");

        FavoritePickerActivity activity = Robolectric.buildActivity(FavoritePickerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MainStart.await(() -> { Taps.settle(); return LaunchMain.texts(root).contains("Work"); });

        Taps.tap(root, "Work");
        MainStart.await(() -> { Taps.settle(); return LaunchMain.texts(root).contains("Lunch"); });

        activity.getOnBackPressedDispatcher().onBackPressed();
        MainStart.await(() -> { Taps.settle(); return LaunchMain.texts(root).contains("Work") && !LaunchMain.texts(root).contains("Lunch"); });
        assertFalse(activity.isFinishing());

        // The folder path's top level goes up too; at the top, back leaves the picker.
        Taps.tap(root, "Work");
        MainStart.await(() -> { Taps.settle(); return LaunchMain.texts(root).contains("Lunch"); });
        Taps.tap(root, root.getContext().getString(hu.torsalor.menetrend.R.string.favorites_title_prefix));
        MainStart.await(() -> { Taps.settle(); return !LaunchMain.texts(root).contains("Lunch"); });
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        Taps.close(activity);
    }

    /** A stop favourite stored with two locations (a stop with two platforms) is listed by the picker. */
    @Test
    public void aStopFavouriteWithTwoLocationsIsListed() throws Exception {
        App app = MainStart.passOnboarding();
        // The store is the process's (bound to the first test's files): its file is written anew and read again.
        FavoritesStore2 store = FavoritesStore.getRegionFavorites(app.getCurrentRegionId());
        store.cache.clear();
        File dir = store.directory;
        dir.mkdirs();
        Files.writeString(new File(dir, "root.json").toPath(), "{\"id\":0,\"app_version\":999,\"db_version\":0,\"entries\":["
                + "{\"type\":\"stop\",\"id\":5,\"createdDate\":1,\"color\":0,\"stop_ids\":[],\"stop_locations\":["
                + "{\"latitude\":47.498,\"longitude\":19.0541},{\"latitude\":47.4979,\"longitude\":19.054}]}]}");

        FavoritePickerActivity activity = Robolectric.buildActivity(FavoritePickerActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        MainStart.await(() -> { Taps.settle(); return LaunchMain.texts(root).stream().anyMatch(t -> t.contains("Central Square")); });
        Taps.close(activity);
    }
}
