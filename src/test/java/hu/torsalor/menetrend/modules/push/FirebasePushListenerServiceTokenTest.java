package hu.torsalor.menetrend.modules.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new push token from Firebase is kept, sent to the updates server with the next update check, and the
 * app subscribes to the global topic. (Its own class: WorkManager's network watcher is process-wide and hears only
 * the first test's device.)
 */
@RunWith(RobolectricTestRunner.class)
public class FirebasePushListenerServiceTokenTest {

    @Test
    public void newTokenIsKeptSentWithTheNextUpdateCheckAndSubscribesToGlobal() throws Exception {
        // A region installed (the update check that carries the token runs only then).
        Context context = MainStart.passOnboarding();
        FirebasePushListenerService service = Robolectric.setupService(FirebasePushListenerService.class);
        service.onNewToken("token-1");

        SharedPreferences device = App.instance.devicePreferences.prefs;
        assertEquals("token-1", device.getString("device_token", null));
        assertEquals("fcm", device.getString("device_token_type", null));
        MainStart.await(() -> device.getBoolean("device_token_sent", false));
        String topics = context.getSharedPreferences("com.google.android.gms.appid", 0).getAll().toString();
        assertTrue(topics, topics.contains("S!global"));
    }
}
