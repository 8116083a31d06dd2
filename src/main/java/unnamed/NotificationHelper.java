package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.navigation.NavigationActivity;

import org.maplibre.navigation.core.navigation.MapLibreNavigation;

/**
 * The notification of a running navigation (notification 9178, shown by the navigation service while
 * NavigationActivity is bound to it): tapping it opens the navigation screen; its "end navigation"
 * action stops the session and hands over to onEnd (CallbackDispatcher kind 17: the screen drops its
 * route and closes). The screen's onDestroy marks it stopped, unregisters the receiver and cancels the
 * notification. What the shrinker's ViewModelStoreBuilder kind 3 did here is not in the tree: it is kept.
 */
public final class NotificationHelper {
    public static final int NOTIFICATION_ID = 9178;
    public static final String CHANNEL_ID = "navigation";
    public static final String ACTION_END_NAVIGATION = "hu.torsalor.menetrend.END_NAVIGATION";

    public final MapLibreNavigation navigation;
    public final ViewModelStoreBuilder extra;
    public final CallbackDispatcher onEnd;
    public final NotificationManager notificationManager;
    public final BroadcastReceiver receiver;
    public final Notification notification;
    public boolean stopped;

    public NotificationHelper(Context context, MapLibreNavigation navigation, ViewModelStoreBuilder extra, CallbackDispatcher onEnd) {
        this.navigation = navigation;
        this.extra = extra;
        this.onEnd = onEnd;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.navigation_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (!stopped) {
                    NotificationHelper.this.navigation.stop();
                    NotificationHelper.this.onEnd.run();
                }
            }
        };
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ACTION_END_NAVIGATION), ContextCompat.RECEIVER_NOT_EXPORTED);
        PendingIntent open = PendingIntent.getActivity(context, 0,
                new Intent(context, NavigationActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent end = PendingIntent.getBroadcast(context, 1,
                new Intent(ACTION_END_NAVIGATION).setPackage(context.getPackageName()),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        this.notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_routes)
                .setContentTitle(context.getString(R.string.navigation_notification_title))
                .setContentIntent(open)
                .addAction(0, context.getString(R.string.navigation_notification_end), end)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }
}
