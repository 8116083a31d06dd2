// Stand-in for Huawei's HMS push SDK (com.huawei.hms.push, not served): only the members the app
// calls. No push server reaches it here; a test or the start command delivers a message by calling
// onMessageReceived / onNewToken on the service.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
