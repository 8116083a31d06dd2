package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The in-app update prompt MainActivity checks for on resume, against the Play Store's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdaterTest {

    @Test
    public void updateOfferedOnResumeIsDownloadedAndTheRestartButtonInstallsIt() throws Exception {
        App app = MainStart.passOnboarding();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity activity = controller.get();
        MainStart.await(() -> activity.stateSyncer.getManager().isInitialized() && !activity.stateSyncer.updateInProgress);
        // The Play Store's stand-in has no update: nothing is offered.
        assertFalse(InAppUpdater.flowStarted);
        assertNull(activity.retrySnackbar);

        // Play now offers a priority-4 update that is 3 days old: a flexible update, checked when the app resumes.
        FakeAppUpdateManager play = (FakeAppUpdateManager) AppUpdateManagerFactory.create(app);
        play.setUpdateAvailable(99);
        play.setUpdatePriority(4);
        play.setClientVersionStalenessDays(3);
        controller.pause().resume();
        MainStart.await(play::isConfirmationDialogVisible);
        assertTrue(InAppUpdater.flowStarted);
        assertTrue(activity.stateSyncer.installRequested);
        assertFalse(play.isImmediateFlowVisible());

        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        MainStart.await(() -> activity.retrySnackbar != null && activity.retrySnackbar.isShown());
        TextView restart = activity.retrySnackbar.getView().findViewById(R.id.snackbar_action);
        assertEquals(activity.getString(hu.torsalor.menetrend.R.string.action_retry), restart.getText().toString());
        // The snackbar tells of the downloaded update and its action restarts the app to install it.
        TextView message = activity.retrySnackbar.getView().findViewById(R.id.snackbar_text);
        assertEquals("A new version of the app has been downloaded", message.getText().toString());
        assertEquals("Restart", restart.getText().toString());

        // Leaving and reopening the app checks again on the IO dispatcher and finds the update downloaded: the shown
        // snackbar is refreshed on the main thread (its action set anew), and it still tells of the update.
        View.OnClickListener before = shadowOf(restart).getOnClickListener();
        controller.pause().stop().restart().start().resume();
        MainStart.await(() -> shadowOf(restart).getOnClickListener() != before);
        assertTrue(activity.retrySnackbar.isShown());
        assertEquals("A new version of the app has been downloaded", message.getText().toString());

        restart.performClick();
        MainStart.await(play::isInstallSplashScreenVisible);
        assertNull(activity.retrySnackbar);
    }
}
