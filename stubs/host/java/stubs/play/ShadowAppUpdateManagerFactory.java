// Stand-in for the Play Store's in-app update service, which this machine lacks (Play Core's own manager fails
// every call with InstallException -9 without it). As a Robolectric shadow (registered in robolectric.properties),
// Play Core's AppUpdateManagerFactory.create hands out the library's own FakeAppUpdateManager, one per process as
// the device has one Play Store: it answers that no update is available unless a test tells it otherwise
// (setUpdateAvailable, setUpdatePriority, ...; a test reaches it through AppUpdateManagerFactory.create too).
package stubs.play;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = AppUpdateManagerFactory.class, isInAndroidSdk = false)
public class ShadowAppUpdateManagerFactory {
    private static FakeAppUpdateManager store;

    @Implementation
    protected static synchronized AppUpdateManager create(Context context) {
        if (store == null) store = new FakeAppUpdateManager(context.getApplicationContext());
        return store;
    }

    @Resetter
    public static synchronized void reset() {
        store = null;
    }
}
