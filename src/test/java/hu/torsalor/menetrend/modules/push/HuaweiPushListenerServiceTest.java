/*
 * Checks the HMS push service along one path: a new token is stored with the type hms, and a
 * message built from a Bundle is handed to the push actions and shows up as a notification on the
 * channel its category names.
 */
package hu.torsalor.menetrend.modules.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.hms.push.RemoteMessage;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On Huawei devices the HMS push service keeps its token as an HMS one and hands messages to the push actions. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiPushListenerServiceTest {

    @Test
    public void tokenIsKeptAsHmsAndAMessageIsShown() throws Exception {
        Context context = MainStart.serve();
        HuaweiPushListenerService service = Robolectric.setupService(HuaweiPushListenerService.class);

        // The token lands in the same device_token key the Firebase service uses; only
        // device_token_type tells the two apart.
        service.onNewToken("hms-token-1");
        SharedPreferences device = App.instance.devicePreferences.prefs;
        assertEquals("hms-token-1", device.getString("device_token", null));
        assertEquals("hms", device.getString("device_token_type", null));

        Bundle data = new Bundle();
        data.putString("action", "push_notification");
        data.putString("category", "traffic_news");
        data.putString("title", "Bridge closed");
        data.putString("message", "Buses take the next bridge");
        data.putString("url", "https://example.org/bridge");
        // Unlike the Firebase path, the message goes straight to onMessageReceived as an HMS
        // RemoteMessage wrapping the Bundle.
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The category traffic_news selects the channel v1_traffic_news.
        assertEquals("v1_traffic_news", shown.get(0).getChannelId());
        assertEquals("Bridge closed", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
