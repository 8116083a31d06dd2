package unnamed;

import android.content.Context;

import provider.PushProvider;

/** Receives a device token from a push service (FCM or HMS). */
public interface PushTokenListener {
    void onNewToken(Context context, PushProvider provider, String token);
}
