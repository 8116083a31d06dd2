package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The region information screen (ComposeFragment3), opened as the drawer's information item opens it. */
@RunWith(RobolectricTestRunner.class)
public class RegionInformationTest {

    @Test
    @Config(qualifiers = "night")
    public void informationScreenListsTheRegionsLinks() throws Exception {
        MainActivity activity = MainStart.open(null);

        MainActivity.switchToView(activity, new RegionInfoScreen(activity.regionId), null, false);
        try {
            MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("https://transit.example/"));
        } catch (AssertionError e) {
            throw new AssertionError("information screen shows " + LaunchMain.texts(activity.getWindow().getDecorView()));
        }
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Sample City Transit"));
        assertTrue(texts.toString(), texts.contains("info@transit.example"));
        // In the dark theme the links read on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "info@transit.example") >= 4.5);
        // With no menu item the toolbar keeps the usual 56 dp height, and its up button fills it.
        android.view.ViewGroup bar = activity.findViewById(hu.torsalor.menetrend.R.id.actionBar);
        float dp = activity.getResources().getDisplayMetrics().density;
        assertTrue(bar.getHeight() + " px", bar.getHeight() >= 56 * dp);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) assertTrue(bar.getChildAt(i).getHeight() >= 48 * dp);
        }

        // Opened again from Lines, where the banner already shows (an install two days old), nothing changes the insets:
        // the screen takes them as it is made, below the toolbar and above the banner.
        AdEventFactory.getApp().preferences.putLong(System.currentTimeMillis() - 2 * 86_400_000L, "install_timestamp");
        MainActivity.switchToView(activity, new RoutesListArgs(activity.regionId, null, null), null, false);
        MainStart.await(() -> activity.navigator.currentState.screen == Screen.ROUTES_LIST);
        MainActivity.switchToView(activity, new RegionInfoScreen(activity.regionId), null, false);
        MainStart.await(() -> activity.navigator.currentState.fragment instanceof ComposeFragment3);
        android.view.View screen = activity.navigator.currentState.fragment.getView();
        assertEquals(bar.getHeight(), screen.getPaddingTop());
        assertEquals(activity.bannerContainer.getHeight(), screen.getPaddingBottom());
    }

    /** The information screen shows the banner and keeps the banner spacer hidden, as the map and the itinerary do. */
    @Test
    public void informationScreenShowsTheBannerWithoutTheSpacer() throws Exception {
        MainActivity activity = MainStart.open(null);
        MainActivity.switchToView(activity, new RegionInfoScreen(activity.regionId), null, false);
        MainStart.await(() -> activity.navigator.currentState.fragment instanceof ComposeFragment3
                && activity.bannerContainer.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, activity.bannerSpacer.getVisibility());
    }
}
