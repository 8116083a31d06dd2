package hu.torsalor.menetrend.ui.secondary.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Contrast;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The about page shows the version and the current plan, and its links open in a browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    @Config(qualifiers = "night")
    public void showsVersionAndFreePlanAndOpensThePrivacyLink() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Version " + (version == null ? "" : version)));
        // Billing answers unpaid: the plan shown is the free one.
        assertTrue(texts.toString(), texts.contains(activity.getString(unnamed.PlanTier.FREE.titleRes)));
        // In the dark theme the page reads light on the dark window.
        assertTrue(Contrast.onWindow(activity.getWindow().getDecorView(), "Version ") >= 4.5);

        Taps.tap(activity.getWindow().getDecorView(), "Privacy policy");

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://transit.example/privacy", opened.getDataString());
        // The title bar shows the title and an up button that leaves the screen.
        assertTrue(texts.toString(), texts.contains("About"));
        Taps.tap(activity.getWindow().getDecorView(), "Navigate up");
        assertTrue(activity.isFinishing());
        Taps.close(activity);
    }
}
