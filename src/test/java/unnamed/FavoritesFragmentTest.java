package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import transit.model.ids.StopId;

/**
 * A stop saved from its departures screen's favourite action shows on the favourites screen by name with its
 * departures, and a tap on its row opens its departures again; a long tap starts the edit mode, whose delete
 * deletes it. Its edit item renames a favourite, its colour item colours it, its import adds a folder given as text
 * and its move puts a favourite into that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoritesFragmentTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    private static <T> T resumed(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) return type.cast(fragment);
        }
        return null;
    }

    /** Saves Central Square from its departures screen's favourite action and goes back to the favourites screen. */
    private static void addCentralSquare(MainActivity activity) throws Exception {
        MainActivity.switchToView(activity, new ScreenState2(activity.regionId, new StopId("1", "F0001"), null), null, false);
        MainStart.await(() -> resumed(activity, DepartureFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square"));
        activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(hu.torsalor.menetrend.R.id.action_add_favorite));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(MainActivity activity, String title) {
        ViewGroup list = (ViewGroup) resumed(activity, FavoritesFragment.class).binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (LaunchMain.texts(row).stream().anyMatch(t -> t.startsWith(title))) return row;
        }
        return null;
    }

    @Test
    public void emptyFavouritesScreenTellsHowToAddOne() throws Exception {
        MainActivity activity = MainStart.open(null);
        String title = activity.getString(hu.torsalor.menetrend.R.string.favorites_empty_title);
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains(title));
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView())
                .contains(activity.getString(hu.torsalor.menetrend.R.string.favorites_empty_message)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stopAddedAsFavouriteShowsItsDeparturesOnTheFavouritesScreen() throws Exception {
        MainActivity activity = MainStart.open(null);
        assertTrue(resumed(activity, FavoritesFragment.class) != null);
        addCentralSquare(activity);

        // Back on the favourites screen, the new favourite's row shows the stop's name and its next departures from
        // the timetable, as time from now (relative times are on by default). The menu item names the settings it opens.
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.matches("(?s)Central Square\\s+-?\\d+½?\\h(min|s)\\b.*")));
        assertTrue(FavoritesStore.getRegionFavorites(activity.regionId).hasEntries());
        assertEquals("Favourites settings", activity.toolbar.getMenu().findItem(R.id.action_refresh_favorites).getTitle().toString());
        // The counts follow the clock between the minute's reads of the departures. The app's code reads the real
        // clock, not Robolectric's, so real time passes until a count moves on (the timetable's departures are on
        // whole and half minutes: within 31 s).
        String drawn = LaunchMain.texts(row(activity, "Central Square")).get(0);
        for (int s = 0; s < 31 && LaunchMain.texts(row(activity, "Central Square")).get(0).equals(drawn); s++) {
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertNotEquals(drawn, LaunchMain.texts(row(activity, "Central Square")).get(0));
        // Its relative-times switch turned off, the row shows clock times at once.
        shadowOf(activity).clickMenuItem(R.id.action_refresh_favorites);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) resumed(activity, FavoritesFragment.class).getChildFragmentManager().findFragmentByTag("settings_dialog");
        // The sheet's texts read on its surface (its subtitle, the faintest).
        assertTrue(Contrast.onDrawn(sheet.requireDialog().getWindow().getDecorView(), "Show departure times") >= 4.5);
        Taps.tap(sheet.requireDialog().getWindow().getDecorView(), "Relative times");
        MainStart.await(() -> LaunchMain.texts(row(activity, "Central Square")).get(0).matches("(?s)Central Square\\s+\\d{1,2}:\\d{2}.*"));
        sheet.dismiss();

        // A tap on the row opens the stop's departures.
        row(activity, "Central Square").performClick();
        MainStart.await(() -> resumed(activity, DepartureFragment.class) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square"));

        // Back on the favourites screen (still clock times), a long tap on the row starts
        // the edit mode; its delete item deletes the favourite, the undo bar puts it back.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null && row(activity, "Central Square") != null
                && LaunchMain.texts(row(activity, "Central Square")).get(0).matches("(?s)Central Square\\s+\\d{1,2}:\\d{2}.*"));
        FavoritesFragment fragment = resumed(activity, FavoritesFragment.class);

        assertTrue(row(activity, "Central Square").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ActionMode mode = (ActionMode) fragment.resultListener.actionMode;
        assertNotNull(mode);
        // With the row selected, the menu offers clear and not select all.
        assertTrue(mode.getMenu().findItem(R.id.menu_favorite_select_clear).isVisible());
        assertFalse(mode.getMenu().findItem(R.id.menu_favorite_select_all).isVisible());

        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().findItem(R.id.menu_favorite_delete), 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The stored list is empty (in the cache and in its file), the row is gone and the edit mode has ended.
        FavoritesStore2 store = FavoritesStore.getRegionFavorites(activity.regionId);
        assertFalse(store.hasEntries());
        JSONObject saved = new JSONObject(new String(Files.readAllBytes(new File(store.directory, FavoritesStore2.fileNameFor(store, 0L)).toPath()), StandardCharsets.UTF_8));
        assertEquals(0, saved.getJSONArray("entries").length());
        MainStart.await(() -> row(activity, "Central Square") == null);
        assertNull(fragment.resultListener.actionMode);
        assertFalse(fragment.resultListener.editMode);

        // The undo bar's action puts the favourite back, selected again in the edit mode.
        activity.messageSnackbar.getView().findViewById(R.id.snackbar_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.hasEntries());
        MainStart.await(() -> row(activity, "Central Square") != null);
        assertTrue(fragment.resultListener.editMode);
        assertEquals(1, ((SelectionSet) fragment.resultListener.selection).selectedItems.size());

        // Tapped again the row is unselected; select all selects it again and the edit mode stays.
        row(activity, "Central Square").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((SelectionSet) fragment.resultListener.selection).selectedItems.size());
        ActionMode editMode = (ActionMode) fragment.resultListener.actionMode;
        ((MenuBuilder) editMode.getMenu()).performItemAction(editMode.getMenu().findItem(R.id.menu_favorite_select_all), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((SelectionSet) fragment.resultListener.selection).selectedItems.size());
        assertTrue(editMode.getMenu().findItem(R.id.menu_favorite_select_clear).isVisible());
    }

    /** A user who refused the location permission in onboarding sees the favourites screen with its permission row. */
    @Test
    public void aRefusedLocationPermissionShowsItsRowOnTheFavouritesScreen() throws Exception {
        App app = MainStart.passOnboarding();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null
                && resumed(activity, FavoritesFragment.class).binding.recyclerView.findViewById(R.id.item_text) != null);
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.kinds2_fix_permission)));
    }

    /** Leaving the app (the screen paused, then stopped) leaves no read of the favourites' departures running and logs no refresh. */
    @Test
    public void leavingTheFavouritesScreenStartsNoRefresh() throws Exception {
        MainStart.passOnboarding();
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        addCentralSquare(activity);
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null && row(activity, "Central Square") != null);
        FavoritesFragment fragment = resumed(activity, FavoritesFragment.class);
        org.robolectric.shadows.ShadowLog.clear();
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragment.viewModel.state.job);
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics")) {
            assertFalse(item.msg, item.msg.startsWith("refresh"));
        }
    }

    /** The elements a finger can tap on a window's Compose screens, top to bottom. */
    private static void tappable(View v, List<SemanticsNode> found) {
        if (v instanceof ViewRootForTest) tappable(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tappable(((ViewGroup) v).getChildAt(i), found);
        }
    }

    private static void tappable(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) found.add(node);
        for (SemanticsNode child : node.getChildren()) tappable(child, found);
    }

    /** The entry of the saved list file with this name, or null. */
    private static JSONObject entry(File list, String name) throws Exception {
        JSONArray entries = new JSONObject(new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8)).getJSONArray("entries");
        for (int i = 0; i < entries.length(); i++) {
            if (name.equals(entries.getJSONObject(i).optString("name"))) return entries.getJSONObject(i);
        }
        return null;
    }

    @Test
    public void editModeRenamesColoursAndMovesTheSelectedFavourite() throws Exception {
        MainActivity activity = MainStart.open(null);
        addCentralSquare(activity);
        MainStart.await(() -> resumed(activity, FavoritesFragment.class) != null && row(activity, "Central Square") != null);
        FavoritesFragment fragment = resumed(activity, FavoritesFragment.class);
        FavoritesStore2 store = FavoritesStore.getRegionFavorites(activity.regionId);
        File root = new File(store.directory, FavoritesStore2.fileNameFor(store, 0L));

        // Edit opens the name dialog with the stop's name; the name entered is stored as the favourite's own.
        assertTrue(row(activity, "Central Square").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ActionMode mode = (ActionMode) fragment.resultListener.actionMode;
        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().findItem(R.id.menu_favorite_edit), 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = (EditText) shadowOf(nameDialog).getView();
        assertEquals("Central Square", field.getText().toString());
        field.setText("Home stop");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(entry(root, "Home stop"));
        MainStart.await(() -> row(activity, "Home stop") != null);
        assertNull(fragment.resultListener.actionMode);

        // Colour opens the colour sheet (a no-colour tile, then a swatch for each of the theme's colours); the third
        // colour tapped is stored as the favourite's colour, its name kept, and the sheet closes.
        assertTrue(row(activity, "Home stop").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        mode = (ActionMode) fragment.resultListener.actionMode;
        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().findItem(R.id.menu_favorite_color), 0);
        Taps.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        List<SemanticsNode> tiles = new ArrayList<>();
        tappable(sheet.getWindow().getDecorView(), tiles);
        assertEquals(AppContainer.INSTANCE.getRegions().getDataForRegion(activity.regionId).getTheme().getPreferredPastelColors().size() + 1, tiles.size());
        ((kotlin.jvm.functions.Function0<?>) tiles.get(3).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
        int third = Color.parseColor(AppContainer.INSTANCE.getRegions().getDataForRegion(activity.regionId).getTheme().getPreferredPastelColors().get(2));
        assertEquals(third, entry(root, "Home stop").getInt("color"));
        assertNull(fragment.resultListener.actionMode);

        // Import by text adds a folder from its JSON text; move puts the selected favourite into it.
        assertTrue(row(activity, "Home stop").performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        mode = (ActionMode) fragment.resultListener.actionMode;
        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().findItem(R.id.menu_favorite_import), 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog importDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(importDialog).getView()).setText("{\"entries\": [{\"type\": \"folder\", \"id\": 7, \"name\": \"Work\", \"createdDate\": 7, \"color\": 0, \"group_id\": 7}]}");
        importDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((MenuBuilder) mode.getMenu()).performItemAction(mode.getMenu().findItem(R.id.menu_favorite_move), 0);
        shadowOf(Looper.getMainLooper()).idle();
        ListView targets = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Work", targets.getAdapter().getItem(0).toString());
        targets.performItemClick(targets.getAdapter().getView(0, null, targets), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("folder", entry(root, "Work").getString("type"));
        assertNull(entry(root, "Home stop"));
        assertNotNull(entry(new File(store.directory, FavoritesStore2.fileNameFor(store, 7L)), "Home stop"));
        assertNull(fragment.resultListener.actionMode);

        // The store outlives the test: the next one starts from an empty root list.
        FavoriteGroup rootList = new FavoriteGroup(store, 0L);
        rootList.removeItems(new ArrayList(rootList.items));
    }
}
