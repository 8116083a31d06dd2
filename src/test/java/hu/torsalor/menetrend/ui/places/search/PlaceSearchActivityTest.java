package hu.torsalor.menetrend.ui.places.search;

import static org.junit.Assert.assertEquals;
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
import androidx.core.content.IntentCompat;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import transit.model.Place;

/** Job 11: the planner's place search finds the region's stops for the typed text and hands the chosen one back. */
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

    /** Clicks the Compose node that shows the text, as a tap on it does. */
    @SuppressWarnings("unchecked")
    private static void click(View view, String text) {
        if (view instanceof ViewRootForTest) {
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (node != null) {
                ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                return;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && texts.toString().equals("[" + text + "]")
                && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
