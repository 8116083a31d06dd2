/*
 * Creates the app's five notification channels on Android 8.0 (API 26) and later, and reports
 * whether a channel may post. Below API 26 there are no channels: creation does nothing and every
 * channel counts as enabled. Both methods reach the App through AdEventFactory.getApp().
 * getBitmapByteCount reports the memory a bitmap holds.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;

/**
 * The app's notification channels (created on every start of a job that notifies, which Android
 * allows) and small platform-version helpers.
 */
public final class PlatformCompat {
    private PlatformCompat() {
    }

    public static void createNotificationChannels() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        App app = AdEventFactory.getApp();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel names come from string resources. Each run passes the current device
        // language's names to Android, which renames existing channels but keeps the user's
        // settings for them.
        manager.createNotificationChannel(new NotificationChannel("v1_service_alerts",
                app.getString(R.string.notification_channel_service_alerts), NotificationManager.IMPORTANCE_DEFAULT));
        // Schedule updates use IMPORTANCE_LOW, which shows the notification without a sound; the
        // other four channels use the default importance.
        manager.createNotificationChannel(new NotificationChannel("v1_schedule_updates",
                app.getString(R.string.notification_channel_schedule_updates), NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel("v1_app_news",
                app.getString(R.string.notification_channel_app_news), NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("v1_traffic_news",
                app.getString(R.string.notification_channel_traffic_news), NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("v1_others",
                app.getString(R.string.notification_channel_others), NotificationManager.IMPORTANCE_DEFAULT));
    }

    /** A channel the user has switched off (importance none) is disabled; a missing one is not. */
    public static boolean isChannelEnabled(String channelId) {
        if (Build.VERSION.SDK_INT < 26) {
            return true;
        }
        NotificationChannel channel = NotificationManagerCompat.from(AdEventFactory.getApp()).getNotificationChannel(channelId);
        // A channel that does not exist counts as enabled; only one set to IMPORTANCE_NONE is
        // disabled.
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }

    public static int getBitmapByteCount(Bitmap bitmap) {
        // getAllocationByteCount counts the whole allocation, which can exceed getByteCount when a
        // bitmap reuses a larger buffer.
        return bitmap.getAllocationByteCount();
    }
}
