/*
 * Connects Firebase Cloud Messaging callbacks to the app. Incoming message data is copied and
 * handed to PushDispatcher. A new registration token is stored in device preferences with its type
 * and an unsent flag, an update request is scheduled, and the service subscribes to a topic. Each
 * callback only logs and returns while its listener field in PushListeners is still null.
 */
package hu.torsalor.menetrend.modules.push;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hu.torsalor.menetrend.App;

import java.util.HashMap;

import unnamed.AdEventFactory;
import unnamed.ConsentPreferences;
import unnamed.UpdateRequest2;
import unnamed.PushDispatcher;
import unnamed.Logger3;
import unnamed.PushListeners;
import unnamed.TransitUiUtils;

public final class FirebasePushListenerService extends FirebaseMessagingService {
    /**
     * onNewToken subscribes only to the first entry, so adding more names here changes nothing
     * there.
     */
    public static final String[] topics = {"global"};

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        // getData() holds the string extras, leaving out the Firebase internal keys.
        // The dispatcher gets a copy, so it cannot change the message's own map.
        HashMap map = new HashMap<>(message.getData());
        // Messages that arrive before sessionStore is set are logged and dropped, not queued.
        if (PushListeners.sessionStore == null) {
            Logger3.log("onPushMessageListener is null");
        } else {
            PushDispatcher.dispatch(this, map);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        token.getClass();
        // With cacheStore null the token is lost after logging: nothing is written to preferences
        // and no topic subscription is made.
        if (PushListeners.cacheStore == null) {
            Logger3.log("onNewTokenListener is null");
        } else {
            PushDispatcher handler = PushDispatcher.handler;
            App app = App.instance;
            ConsentPreferences prefs = AdEventFactory.getApp().devicePreferences;
            prefs.getClass();
            // The token, its type and the device_token_sent flag are written together, and the
            // flag is reset to false for every new token, including one equal to the old.
            prefs.putString("device_token", token);
            ConsentPreferences preferences2 = AdEventFactory.getApp().devicePreferences;
            preferences2.getClass();
            preferences2.putString("device_token_type", "fcm");
            ConsentPreferences preferences3 = AdEventFactory.getApp().devicePreferences;
            preferences3.getClass();
            preferences3.putBoolean("device_token_sent", false);
            // The update request is queued only after all three preference writes have been made.
            UpdateRequest2 request = new UpdateRequest2(false, true, false, null, null);
            TransitUiUtils.scheduleUpdate(request);

            // Subscribe to the global topic.
            String topic = topics[0];
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }
            // The topic operation is queued; this method returns without waiting for the task.
            firebaseMessaging.subscribeToTopic(topic);
        }
    }
}
