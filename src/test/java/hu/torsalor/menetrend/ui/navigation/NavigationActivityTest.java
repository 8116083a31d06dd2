package hu.torsalor.menetrend.ui.navigation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Turn-by-turn navigation runs the route stored under "route_json" in the "navigation" preferences (the
 * navigation dialog's start stores it: NavigationStartTest). Opened by its notification with no route stored, the
 * screen closes its task.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    @Test
    public void withNoStoredRouteTheScreenClosesItsTask() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // No navigation session: the navigation service was never bound.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());
    }
}
