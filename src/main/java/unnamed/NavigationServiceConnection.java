package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.maplibre.navigation.android.navigation.ui.v5.notification.service.NavigationNotificationService;
import org.maplibre.navigation.core.navigation.MapLibreNavigation;

/**
 * NavigationActivity's binding to the navigation service: once bound, the service runs in the
 * foreground with the navigation's notification (NotificationHelper) for as long as the screen keeps the
 * binding.
 */
public final class NavigationServiceConnection implements ServiceConnection {
    public final MapLibreNavigation navigation;
    public final NotificationHelper notificationHelper;
    public NavigationNotificationService service;

    public NavigationServiceConnection(MapLibreNavigation navigation, NotificationHelper notificationHelper) {
        this.navigation = navigation;
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof NavigationNotificationService.LocalBinder) {
            service = ((NavigationNotificationService.LocalBinder) binder).getService();
            service.startForeground(NotificationHelper.NOTIFICATION_ID, notificationHelper.notification);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
