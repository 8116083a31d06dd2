package hu.torsalor.menetrend;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Test helper: the device is on a validated Wi-Fi network, and whoever watches the network hears it (WorkManager holds
 * work that needs a connection, such as MainActivity's config refresh and the package downloads, until it does).
 */
public final class Online {
    private Online() {}

    /** Runs the main looper until the condition holds, telling the network watchers registered meanwhile. */
    public static void await(Context context, BooleanSupplier condition) throws InterruptedException {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        MainStart.await(() -> {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(connectivity.getActiveNetwork());
                callback.onCapabilitiesChanged(connectivity.getActiveNetwork(), online);
            }
            return condition.getAsBoolean();
        });
    }
}
