/*
 * Runnable that queues a DatabaseQueryTask for session.c through session.f. If the device reports
 * a connected network it then calls session.d at once; otherwise it queues a v68 with the same
 * listener and count.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkRetryTask implements Runnable {
    public final ConsentSource session;
    public final g50 listener;
    public final int retryCount;
    public final Runnable onComplete;

    public NetworkRetryTask(ConsentSource session, g50 listener, int retryCount, Runnable onComplete) {
        this.session = session;
        this.listener = listener;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        g50 listener = this.listener;
        int retryCount = this.retryCount;

        Runnable onComplete = this.onComplete;
        ConsentSource session = this.session;
        VelocityValue value = (VelocityValue) session.f;


        // A ChainedRuntimeException from any step goes to the Popup in session.d with the retry
        // count raised by one (2 becomes 3) and false.
        try {
            VelocityValue store = (VelocityValue) session.c;
            Objects.requireNonNull(store);
            value.p(new DatabaseQueryTask(store, (byte) 1));

            // getActiveNetworkInfo returns null when no network is active, and the check below
            // treats that as offline.
            Object systemService = ((Context) session.a).getSystemService("connectivity");

            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();

            if((activeNetworkInfo != null) && (activeNetworkInfo.isConnected())) {
                session.d(listener, retryCount);
            } else {
                value.p(new v68(session, listener, retryCount));
            }
        } catch (ChainedRuntimeException E) {
            ((Popup) session.d).I(listener, (retryCount + 1), false);

        } finally {
            // This sits in finally, so it also runs after the caught exception or any other throw.
            onComplete.run();
        }
    }
}
