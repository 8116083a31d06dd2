package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import hu.torsalor.menetrend.App;
import provider.PushProvider;

/**
 * Receives the FCM token PushRegistration asked for and hands it to the token listener App set
 * (PushListeners.cacheStore), as a new token from the push service would be.
 */
public final class PushRegistrationListener implements OnCompleteListener<String> {
    public static final PushRegistrationListener INSTANCE = new PushRegistrationListener();

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.w("menetrend", "push token request failed", task.getException());
            return;
        }
        PushTokenListener listener = PushListeners.cacheStore;
        if (listener != null) {
            listener.onNewToken(App.instance, PushProvider.FCM, task.getResult());
        }
    }
}
