package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hu.torsalor.menetrend.App;

/**
 * Receives the token PushRegistration asked for and keeps it in the device preferences as an FCM
 * token not yet sent to the server, as FirebasePushListenerService.onNewToken does with a new one.
 */
public final class PushRegistrationListener implements OnCompleteListener<String> {
    public static final PushRegistrationListener INSTANCE = new PushRegistrationListener();

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.w("menetrend", "push token request failed", task.getException());
            return;
        }
        ConsentPreferences prefs = App.instance.devicePreferences;
        prefs.putString("device_token", task.getResult());
        prefs.putString("device_token_type", "fcm");
        prefs.putBoolean("device_token_sent", false);
    }
}
