package hu.torsalor.menetrend.ui.secondary.updates;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: the region data packages screen, listing the update server's timetable and map packages. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Test
    public void listsTheRegionsPackagesOfTheUpdateServer() throws Exception {
        MainStart.serve();
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        System.out.println("UPDATES " + texts);
        assertTrue(texts.toString(), texts.contains("Timetables"));
        assertTrue(texts.toString(), texts.contains("Offline maps"));
        assertTrue(texts.toString(), texts.contains("Sample City Transit"));
    }
}
