package hu.torsalor.menetrend;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.Collections;

import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.server.TransitStubServer;
import unnamed.ConfigManager;
import unnamed.ConsentManager;

/**
 * Test helper: the stand-in servers, and the app taken past onboarding through the steps its onboarding screens run
 * (terms accepted, consent answered, permissions granted and recorded, the region's timetable package downloaded by
 * UpdateWorker), then MainActivity opened as the launcher opens it and its config refresh run. The device is online
 * on Wi-Fi while {@link #await} runs (WorkManager holds work that needs a connection until the network watchers hear it).
 */
public final class MainStart {
    public static TransitStubServer server;

    private MainStart() {}

    /** The stand-in servers, and WorkManager set up as its library's manifest would on a device (its own threads). */
    public static App serve() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        if (server != null) server.close();
        server = TransitStubServer.start();
        server.install(app);
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(android.app.Application.getProcessName()).build());
        repostUiDispatch();
        return app;
    }

    /**
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) lives as long as the process: it posts its dispatch
     * callback to the main looper and the Choreographer, and posts again only once that callback ran. Between the tests
     * of a class Robolectric empties the main looper and the Choreographer's queues, so a callback posted as the last
     * test ended (work of that test resuming on the main thread) is lost and the dispatcher never runs anything again:
     * the next test's screens never recompose. A device never drops them; the callback is posted again here.
     */
    static void repostUiDispatch() throws Exception {
        AndroidUiDispatcher main = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field field = AndroidUiDispatcher.class.getDeclaredField("dispatchCallback");
        field.setAccessible(true);
        Object callback = field.get(main);
        main.getChoreographer().postFrameCallback((Choreographer.FrameCallback) callback);
        new Handler(Looper.getMainLooper()).post((Runnable) callback);
    }

    public static App passOnboarding() throws Exception {
        App app = serve();
        app.userPreferences.putLong(System.currentTimeMillis(), "tos_accepted_date");
        ConsentManager.cachedTosAccepted = null;
        ConsentManager.INSTANCE.setAdPersonalisationState("ump-noeu", false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        ConsentManager.markPermissionsRequested();
        if (ContentManager.INSTANCE.isAnythingInstalled()) {
            // ContentManager is process-wide (bound to the first Application's files): a later open in this JVM finds
            // the package installed, as a device's next start does; only this Application's preferences lack the sync
            // time the download recorded. ConfigManager is process-wide too: it still holds the config documents of
            // the earlier test's server, which serve() closed (a map that opens before MainActivity's refresh returns
            // asks that server for its style in vain); they are fetched from this server, as a device's last refresh did.
            app.preferences.putLong(System.currentTimeMillis(), "repository_last_sync");
            ConfigManager.INSTANCE.update(true);
        } else {
            ContentManager.INSTANCE.installOrUpdatePackages(Collections.singletonList(
                    new PackageSelector(app.getCurrentRegionId(), "databases/main.db")));
            await(() -> ContentManager.INSTANCE.shouldRepositoryExists());
        }
        return app;
    }

    public static MainActivity open(Intent intent) throws Exception {
        App app = passOnboarding();
        if (intent == null) intent = new Intent(app, MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> app.preferences.sharedPreferences.getLong("config_last_update_timestamp", 0L) > 0L);
        return activity;
    }

    /**
     * Runs the main looper until the condition holds, for up to two minutes (background work such as downloads ends
     * on its own threads), telling the network watchers registered meanwhile that the device is online.
     */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Bounded by wall time, not by a count of polls: on a loaded machine each poll (and the background work) is slower.
        for (long end = System.nanoTime() + 120_000_000_000L; System.nanoTime() < end && !condition.getAsBoolean(); ) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(connectivity.getActiveNetwork());
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }
}
