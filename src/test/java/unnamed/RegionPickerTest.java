/*
 * Robolectric tests for the drawer's region list and the drawer header. openPicker taps "Regions"
 * and waits for the "dialog_regions" sheet to show "Budapest". It then snapshots the sheet's texts
 * and dismisses it, so each call reads a freshly built list. The redeem test calls openPicker
 * before and after redeeming a code, and compares the two lists. After each test, the shared
 * MainStart server is closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.fragment.app.DialogFragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The drawer's region picker lists the public regions; a redeemed testing code reveals the testing region. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    private static List<String> openPicker(MainActivity activity) throws Exception {
        hu.torsalor.menetrend.ui.secondary.Taps.tap(activity.getWindow().getDecorView(), "Regions");
        // The sheet fragment is added asynchronously after the tap, so its tag is polled before
        // the dialog is read.
        MainStart.await(() -> activity.getSupportFragmentManager().findFragmentByTag("dialog_regions") != null);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog_regions");
        View root = sheet.getDialog().getWindow().getDecorView();
        // "Budapest" showing means the list has filled; a snapshot taken earlier could be empty.
        MainStart.await(() -> LaunchMain.texts(root).contains("Budapest"));
        List<String> texts = LaunchMain.texts(root);
        // Dismissing and idling removes the fragment, so the next call waits for a new sheet
        // instead of finding this one.
        sheet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    /**
     * Native graphics mode makes drawing produce real pixels, which the alpha check below reads.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerNamesTheRegionAboveItsRowsOnItsOwnSheet() throws Exception {
        MainActivity activity = MainStart.open(null);
        ((DrawerLayout) activity.findViewById(R.id.drawerLayout)).openDrawer(GravityCompat.START, false);
        ComposeView drawer = activity.findViewById(R.id.compose_view);
        hu.torsalor.menetrend.ui.secondary.Taps.settle();

        String name = null;
        // The expected name comes from the data config's region matching the activity's region,
        // localized as the drawer would show it; if no region matches, name stays null and the
        // assertion fails.
        for (Region region : ConfigManager.INSTANCE.getDataConfig().getRegions()) {
            if (region.getId().equals(activity.regionId)) name = region.getName().localize(activity);
        }
        List<String> texts = LaunchMain.texts(drawer);
        assertEquals(texts.toString(), name, texts.get(0));
        // The sheet is opaque where no row reaches (its lower right corner), not the dimmed screen behind it.
        Bitmap sheet = Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888);
        drawer.draw(new Canvas(sheet));
        // The pixel two pixels in from the lower right corner must have alpha 255, that is, fully
        // opaque.
        assertEquals(255, Color.alpha(sheet.getPixel(drawer.getWidth() - 2, drawer.getHeight() - 2)));
    }

    @Test
    public void testingRegionShowsOnlyAfterItsCodeIsRedeemed() throws Exception {
        MainActivity activity = MainStart.open(null);

        List<String> before = openPicker(activity);
        assertFalse(before.toString(), before.contains("Test region"));

        // The valid code is redeemed first; the unknown code follows, and the later assertion
        // checks that the region still shows afterwards.
        new RedeemTestingCodeListener(activity).onInput("testcode");
        new RedeemTestingCodeListener(activity).onInput("NOSUCHCODE");

        List<String> after = openPicker(activity);
        assertTrue(after.toString(), after.contains("Test region"));
    }
}
