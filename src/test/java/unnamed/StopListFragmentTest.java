package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: browse all stops (StopListFragment), opened from the drawer's all-stops item. */
@RunWith(RobolectricTestRunner.class)
public class StopListFragmentTest {

    @Test
    public void allStopsListsTheRegionsStops() throws Exception {
        MainActivity activity = MainStart.open(null);

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_stops));
        // The drawer runs its item's action once it has closed (a quarter second later): let that time pass.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Central Square");
        });
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());

        assertTrue(texts.toString(), texts.contains("Western Station"));
        assertTrue(texts.toString(), texts.contains("River Bridge"));

        // The list's help (shown once) says what the menu it points at does, with the menu's icon, and goes with
        // the list when the user leaves it for another screen.
        List<HelpOverlayView> overlays = new ArrayList<>();
        MainStart.await(() -> {
            overlays.clear();
            find(activity.getWindow().getDecorView(), HelpOverlayView.class, overlays);
            return !overlays.isEmpty() && overlays.get(0).helpOverlay != null;
        });
        HelpOverlayView overlay = overlays.get(0);
        assertTrue(LaunchMain.texts(overlay).toString(), LaunchMain.texts(overlay).contains(activity.getString(R.string.help_stops_scope)));
        List<ImageView> images = new ArrayList<>();
        find(overlay, ImageView.class, images);
        assertTrue(!images.isEmpty() && images.get(0).isShown());
        assertNotNull(images.get(0).getDrawable());

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_directions));
        MainStart.await(() -> {
            Taps.settle();
            return overlay.helpOverlay == null && overlay.getVisibility() == View.GONE;
        });
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
