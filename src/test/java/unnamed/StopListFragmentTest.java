package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.core.graphics.ColorUtils;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Browse all stops (StopListFragment), opened from the drawer's all-stops item. */
@RunWith(RobolectricTestRunner.class)
public class StopListFragmentTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        // The white title reads on the toolbar's colour, and the lists' secondary texts on the window's background.
        int bar = ((ColorDrawable) activity.actionBarContainer.getBackground()).getColor();
        int window = ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor();
        TypedValue secondary = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.textColorSecondary, secondary, true);
        assertTrue(ColorUtils.calculateContrast(textView(activity.toolbar, "All stops").getCurrentTextColor(), bar) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(secondary.data, window) >= 4.5);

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
        // It outlines the switch the all-stops list shows (to the nearby stops) and shows that switch's icon.
        ActionMenuItemView shown = (ActionMenuItemView) overlay.helpOverlay.targets.get(0);
        assertTrue(shown.isShown());
        assertEquals("Nearby stops", shown.getItemData().getTitle().toString());
        assertSame(shown.getItemData().getIcon(), images.get(0).getDrawable());
        // The toolbar tints its icons white: the two scope icons and the search icon differ by shape.
        Menu menu = activity.toolbar.getMenu();
        Bitmap nearby = pixels(menu.findItem(R.id.action_all_stops).getIcon());
        assertFalse(nearby.sameAs(pixels(menu.findItem(R.id.action_nearby_stops).getIcon())));
        assertFalse(nearby.sameAs(pixels(menu.findItem(R.id.action_search_view).getIcon())));

        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_directions));
        MainStart.await(() -> {
            Taps.settle();
            return overlay.helpOverlay == null && overlay.getVisibility() == View.GONE;
        });

        // The nearby stops with location allowed but no fix yet: the list waits for the location.
        Taps.tap(activity.getWindow().getDecorView(), activity.getString(R.string.drawer_item_nearby_stops));
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(activity.getWindow().getDecorView()).contains("Waiting for your location to show the stops near you");
        });
    }

    private static Bitmap pixels(Drawable icon) {
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Drawable white = icon.getConstantState().newDrawable().mutate();
        white.setTint(Color.WHITE);
        white.setBounds(0, 0, 24, 24);
        white.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static <T> void find(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, out);
        }
    }
}
