// Stand-in for MapLibre's navigation UI (maplibre-navigation-android), which no repository serves:
// the bound service that keeps a navigation session in the foreground. Binding returns a binder
// that hands out the service.
package org.maplibre.navigation.android.navigation.ui.v5.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class NavigationNotificationService extends Service {
    public class LocalBinder extends Binder {
        public NavigationNotificationService getService() {
            return NavigationNotificationService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
