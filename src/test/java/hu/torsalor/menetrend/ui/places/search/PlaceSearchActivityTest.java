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

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.places.map.MapSearchActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.common.model.SimplePlace;
import transit.model.Place;

import unnamed.PlaceSearchFragment;

/**
 * Job 11: the planner's place search finds the region's stops for the typed text and hands the chosen one back; a long
 * click searches the place's name; the map choice opens the map pick, whose place goes back.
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
        MainStart.await(() -> LaunchMain.texts(decor).contains("Opera"));

        click(decor, "Opera");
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

        click(decor, "Opera", SemanticsActions.INSTANCE.getOnLongClick());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        PlaceSearchFragment fragment = (PlaceSearchFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Opera", fragment.searchViewModel.query.getValue());
        MainStart.await(() -> LaunchMain.texts(decor).contains("Opera"));
    }

    @Test
    public void anEmptySearchOffersTheMapWhosePlaceGoesBack() throws Exception {
        App app = MainStart.passOnboarding();
        Intent intent = new Intent(app, PlaceSearchActivity.class).putExtra("region_id", app.getCurrentRegionId());
        PlaceSearchActivity activity = Robolectric.buildActivity(PlaceSearchActivity.class, intent).setup().get();
        View decor = activity.getWindow().getDecorView();
        MainStart.await(() -> LaunchMain.texts(decor).contains("My location"));

        click(decor, activity.getString(hu.torsalor.menetrend.R.string.select_location), SemanticsActions.INSTANCE.getOnClick());
        shadowOf(Looper.getMainLooper()).idle();

        Intent map = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapSearchActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(app.getCurrentRegionId(), map.getStringExtra("region_id"));
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("result", new SimplePlace(47.5, 19.05, "Picked", null)));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        Place place = IntentCompat.getParcelableExtra(shadowOf(activity).getResultIntent(), "result", Place.class);
        assertEquals("Picked", place.getName());
    }

    private static void click(View view, String text) {
        click(view, text, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Runs the action (a tap or a long press) of the Compose node that shows the text. */
    @SuppressWarnings("unchecked")
    private static void click(View view, String text, SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> action) {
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
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]")
                && node.getConfig().contains(action)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) return found;
        }
        return null;
    }
}
