/*
 * Opens the place search and the map pick under Robolectric and drives them through their Compose
 * semantics. A recursive click helper walks the view tree to each Compose root, looks in the
 * unmerged semantics tree for a node whose text list is just the given text and that carries the
 * chosen action, and runs that action. Results are read from the shadow activities' result code
 * and from the result intent under "result". The map pick's result is handed to the search through
 * receiveResult, and the last test rebuilds the map pick and counts its map fragments.
 */
package hu.torsalor.menetrend.ui.places.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;

import transit.model.Place;

import unnamed.MapFragment;
import unnamed.MapLayersDialogTest;
import unnamed.MapPickerFragment;
import unnamed.PlaceSearchFragment;

/**
 * The planner's place search finds the region's stops for the typed text and hands the chosen one back; a long
 * click searches the place's name; the map choice opens the map pick, which moved to a place hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchActivityTest {

    @Test
    public void typedTextFindsAStopAndTheChosenPlaceGoesBack() throws Exception {
        App app = MainStart.passOnboarding();
        // As PlannerButtonAction opens it for the destination.
        Intent intent = new Intent(app, PlaceSearchActivity.class)
                .putExtra("region_id", app.getCurrentRegionId())
                .putExtra("initial_text", "Oper");
        Activity activity = Robolectric.buildActivity(PlaceSearchActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        // contains on the list of texts is an equality test, so this waits for a text that reads
        // exactly "Opera".
        MainStart.await(() -> LaunchMain.texts(decor).contains("Opera"));
        // The station and the stop named Opera can be told apart: each row shows what its place holds beside the name.
        List<String> operaRows = new ArrayList<>();
        // Rows are gathered by prefix; at least two must exist, and a set as large as the list
        // means no two rows show the same text.
        for (String text : LaunchMain.texts(decor)) if (text.startsWith("Opera")) operaRows.add(text);
        assertTrue(operaRows.toString(), operaRows.size() >= 2);
        assertEquals(operaRows.toString(), operaRows.size(), new HashSet<>(operaRows).size());

        // Taps the first node in tree order whose only text is "Opera" and that has a click
        // action.
        click(decor, "Opera");
        // Runs the posted work, so the result and the finish are in place before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Place place = IntentCompat.getParcelableExtra(shadowOf(activity).getResultIntent(), "result", Place.class);
        assertEquals("Opera", place.getName());
    }

    @Test
    public void aLongClickPutsThePlacesNameIntoTheSearch() throws Exception {
        App app = MainStart.passOnboarding();
        Intent intent = new Intent(app, PlaceSearchActivity.class)
                .putExtra("region_id", app.getCurrentRegionId())
                .putExtra("initial_text", "Oper");
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        MainStart.await(() -> LaunchMain.texts(decor).contains("Opera"));

        // Uses the long-click action key in place of the click one.
        click(decor, "Opera", SemanticsActions.INSTANCE.getOnLongClick());
        shadowOf(Looper.getMainLooper()).idle();

        // Unlike a tap, a long press keeps the search open.
        assertFalse(activity.isFinishing());
        PlaceSearchFragment fragment = (PlaceSearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Opera", fragment.searchViewModel.query.getValue());
        // The results for the new query still hold a row named "Opera".
        MainStart.await(() -> LaunchMain.texts(decor).contains("Opera"));
    }

    @Test
    public void anEmptySearchOffersTheMapWhosePlaceGoesBack() throws Exception {
        App app = MainStart.passOnboarding();
        // With no initial text the search starts empty.
        Intent intent = new Intent(app, PlaceSearchActivity.class).putExtra("region_id", app.getCurrentRegionId());
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        MainStart.await(() -> LaunchMain.texts(decor).contains("My location"));

        // The string resource's text must equal the node's text exactly.
        click(decor, activity.getString(hu.torsalor.menetrend.R.string.select_location), SemanticsActions.INSTANCE.getOnClick());
        shadowOf(Looper.getMainLooper()).idle();

        // The started intent is kept: receiveResult further down must be given the same intent to
        // route the answer to the search.
        Intent map = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapSearchActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(app.getCurrentRegionId(), map.getStringExtra("region_id"));

        // The map pick opens on the region's map; moved to Opera, it names the place under its pin, and OK hands it back.
        MapSearchActivity picker = Robolectric.buildActivity(MapSearchActivity.class, map).setup().get();
        View pickerRoot = picker.getWindow().getDecorView();
        // mapPicker returns null until the fragment is added, and the map view is set later still,
        // so both are waited for.
        MainStart.await(() -> mapPicker(picker) != null && mapPicker(picker).mapView != null);
        // Its layers button opens the layers dialog, whose offline map draws the map from the region's map package;
        // the map pick draws no layers, so the offline map is all the dialog offers.
        MapFragment pickMap = (MapFragment) picker.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapFragment).findFirst().get();
        assertEquals(1, MapLayersDialogTest.chooseOfflineMap(pickerRoot, pickMap).getCount());
        // Waits until the map's style has loaded from the offline map's address, so the camera
        // move below acts on the offline map.
        MainStart.await(() -> pickMap.map.getStyle() != null && pickMap.map.getStyle().getUri().startsWith("https://mapsforge.local/"));
        mapPicker(picker).mapView.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(47.5026, 19.0586)));
        MainStart.await(() -> {
            Place shown = (Place) mapPicker(picker).getViewModel().selectedPlace.getValue();
            // A tolerance of 1e-3 degrees of latitude is about 111 m; the place's name must also
            // be on screen, not only in the view model.
            return shown != null && Math.abs(shown.getLatitude() - 47.5026) < 1e-3 && LaunchMain.texts(pickerRoot).contains(shown.getName());
        });
        Taps.tap(pickerRoot, picker.getString(android.R.string.ok));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Place picked = IntentCompat.getParcelableExtra(shadowOf(picker).getResultIntent(), "result", Place.class);

        // Robolectric does not pass the pick's result to the search on its own; this delivers it
        // with the pick's result intent.
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Place place = IntentCompat.getParcelableExtra(shadowOf(activity).getResultIntent(), "result", Place.class);
        // The place picked on the map is the one the search hands back, by name and latitude.
        assertEquals(picked.getName(), place.getName());
        assertEquals(47.5026, place.getLatitude(), 1e-3);
    }

    /** The map pick turned (its activity made anew) shows one map: the map the activity restored does not stay beside it. */
    @Test
    public void theMapPickTurnedKeepsOneMap() throws Exception {
        App app = MainStart.passOnboarding();
        Intent intent = new Intent(app, MapSearchActivity.class).putExtra("region_id", app.getCurrentRegionId());
        org.robolectric.android.controller.ActivityController<MapSearchActivity> picker = Robolectric.buildActivity(MapSearchActivity.class, intent).setup();
        MainStart.await(() -> mapPicker(picker.get()) != null && mapPicker(picker.get()).mapView != null);
        // recreate() destroys the activity and builds a new one from its saved state; the
        // controller's get() then returns the new instance, so the map pick is looked up again.
        picker.recreate();
        MainStart.await(() -> mapPicker(picker.get()) != null && mapPicker(picker.get()).mapView != null);
        assertEquals(1, picker.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MapFragment).count());
    }

    /**
     * Looks only at the activity's top-level fragments and returns the first map pick, or null
     * when none has been added.
     */
    private static MapPickerFragment mapPicker(MapSearchActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapPickerFragment) return (MapPickerFragment) fragment;
        }
        return null;
    }

    private static void click(View view, String text) {
        click(view, text, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Runs the action (a tap or a long press) of the Compose node that shows the text. */
    @SuppressWarnings("unchecked")
    private static void click(View view, String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) {
        // Returning here ends only this view's search: the caller's loop still visits the
        // remaining children, so each Compose root holding a match has its action run, and no
        // match anywhere does nothing and raises no error.
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, action);
            if (node != null) {
                node.getConfig().get(action).getAction().invoke();
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text, action);
        }
    }

    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        // Nodes without text give null and are passed over.
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        // AnnotatedString prints as its text, so the list must hold exactly one entry equal to the
        // text: ["Opera"] prints as "[Opera]" and matches, while ["Opera", "Metro"] prints as
        // "[Opera, Metro]" and does not.
        if (texts != null && texts.toString().equals("[" + text + "]")
                && node.getConfig().contains(action)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) return found;
        }
        return null;
    }
}
