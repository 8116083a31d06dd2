package unnamed;

import android.util.Log;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Asks Firebase Cloud Messaging for this device's token at start (App.onCreate, when no token is
 * stored); the listener stores it. Without a Firebase configuration (no google-services values)
 * Firebase cannot start, and there is nothing to register with.
 */
public final class PushRegistration {
    public static final PushRegistration instance = new PushRegistration();

    public void register(Context context, PushRegistrationListener listener) {
        if (FirebaseApp.getApps(context).isEmpty() && FirebaseApp.initializeApp(context) == null) {
            Log.i("menetrend", "Firebase is not configured: no push registration");
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(listener);
    }
}
