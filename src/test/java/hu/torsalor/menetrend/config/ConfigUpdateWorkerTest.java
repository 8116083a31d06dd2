/*
 * Runs ConfigUpdateWorker through WorkManager against the server started by MainStart.serve, then
 * checks what it leaves behind: the request it sent, the files and data config it keeps, or, after
 * a failed fetch, that nothing was written. Each test queues the work with a network constraint
 * and waits through MainStart.await, which reports the device online. The server is closed after
 * each test.
 */
package hu.torsalor.menetrend.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConfigManager;

/** The config refresh MainActivity queues fetches both documents from the config server and keeps them. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateWorkerTest {

    @After
    public void stopServer() {
        MainStart.server.close();
    }

    /** Queued as MainActivity queues it (any connected network), and waited for. */
    private static WorkInfo.State refresh(App app) throws Exception {
        // With a connection required, WorkManager holds the work until its network watchers hear
        // of one, which MainStart.await supplies on each poll.
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(ConfigUpdateWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager.getInstance(app).enqueue(work);
        // isFinished covers success, failure and cancellation; await fails the test after two
        // minutes.
        MainStart.await(() -> state(app, work).isFinished());
        return state(app, work);
    }

    private static WorkInfo.State state(App app, OneTimeWorkRequest work) {
        try {
            // Calling get on the returned future can throw checked exceptions, which are rewrapped
            // so this method can run inside the await condition.
            return WorkManager.getInstance(app).getWorkInfoById(work.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void refreshFetchesAndKeepsBothDocuments() throws Exception {
        App app = MainStart.serve();

        assertEquals(WorkInfo.State.SUCCEEDED, refresh(app));

        assertTrue(MainStart.server.requests.contains("GET api/config?app_config_version=0&data_config_version=0"));
        assertTrue(new File(app.getFilesDir(), "app_config.json").exists());
        assertTrue(new File(app.getFilesDir(), "data_config.json").exists());
        assertEquals(MainStart.server.data.region, ConfigManager.INSTANCE.getDataConfig().getRegions().get(0).getId());
        assertEquals(15074, app.preferences.sharedPreferences.getInt("config_last_update_version", 0));
    }

    @Test
    public void failedFetchLeavesTheHeldConfigAndFailsTheWork() throws Exception {
        App app = MainStart.serve();
        // The server is set to answer its next request with status 503.
        MainStart.server.failNext(503);

        assertEquals(WorkInfo.State.FAILED, refresh(app));

        assertFalse(new File(app.getFilesDir(), "data_config.json").exists());
        // The timestamp keeps its default of 0 when the fetch fails.
        assertEquals(0L, app.preferences.sharedPreferences.getLong("config_last_update_timestamp", 0L));
    }
}
