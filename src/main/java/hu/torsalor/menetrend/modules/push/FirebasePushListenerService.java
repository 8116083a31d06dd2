package hu.torsalor.menetrend.modules.push;

import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import hu.torsalor.menetrend.App;

import java.util.HashMap;

import unnamed.AdEventFactory;
import unnamed.Preferences;
import unnamed.h26;
import unnamed.h51;
import unnamed.hfa;
import unnamed.ie7;
import unnamed.nd2;
import unnamed.UpdateRequest2;
import unnamed.PushDispatcher;
import unnamed.qg7;
import unnamed.qz;
import unnamed.jv9;
import unnamed.Logger3;
import unnamed.GlanceWidgetUtils;
import unnamed.uv2;
import unnamed.TransitUiUtils;

public final class FirebasePushListenerService extends FirebaseMessagingService {
    public static final String[] topics = {"global"};

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void c(h26 message) {
        // Collect the string extras, leaving out the Firebase internal keys.
        if (message.e == null) {
            // The map is built once and kept in message.e, so later reads reuse it. Extras that
            // are not strings are dropped as well.
            BaseBundle extras = message.d;
            qz data = new qz(0);
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        data.put(key, stringValue);
                    }
                }
            }
            message.e = data;
        }
        // The dispatcher gets a copy, so it cannot change the map kept in message.e.
        HashMap map = new HashMap<>(message.e);
        // With no session store set, the message is only logged and never dispatched.
        if (GlanceWidgetUtils.sessionStore == null) {
            Logger3.log("onPushMessageListener is null");
        } else {
            PushDispatcher.dispatch(this, map);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void d(String token) {
        token.getClass();
        // Without a cache store the token is not saved and no topic subscription happens.
        if (GlanceWidgetUtils.cacheStore == null) {
            Logger3.log("onNewTokenListener is null");
        } else {
            ie7 handler = PushDispatcher.handler;
            App app = App.instance;
            Preferences prefs = AdEventFactory.getApp().devicePreferences;
            prefs.getClass();
            prefs.putString("device_token", token);
            Preferences preferences2 = AdEventFactory.getApp().devicePreferences;
            preferences2.getClass();
            preferences2.putString("device_token_type", "fcm");
            Preferences preferences3 = AdEventFactory.getApp().devicePreferences;
            preferences3.getClass();
            // The new token is stored as not yet sent, and the update is scheduled only after all
            // three preferences are written.
            preferences3.putBoolean("device_token_sent", false);
            UpdateRequest2 request = new UpdateRequest2(false, true, false, null, null);
            TransitUiUtils.scheduleUpdate(request);

            // Subscribe to the global topic.
            String topic = topics[0];
            FirebaseMessaging firebaseMessaging;
            // getInstance is called while holding the FirebaseMessaging class lock.
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(nd2.b());
            }
            hfa holder = firebaseMessaging.i;
            h51 operation = new h51(topic, (byte) 3);
            holder.getClass();
            uv2 executor = qg7.a;
            hfa holder2 = new hfa();
            jv9 task = new jv9(executor, operation, holder2);
            // The topic operation is queued on holder.b and then holder.o() is called. This method
            // returns without waiting for the task.
            holder.b.j(task);
            holder.o();
        }
    }
}
