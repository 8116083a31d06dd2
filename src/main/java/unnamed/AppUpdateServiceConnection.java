/*
 * Finishes a connection to the app update service. It turns the binder into a service interface,
 * stores it on the holder's manager, and registers the manager's death recipient. It then clears
 * the connecting flag and runs, in list order, every task that was queued while connecting.
 * Because the service is stored first, the queued tasks find it already set when they run.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class AppUpdateServiceConnection extends Task2 {
    public final ServiceHolder holder;
    public final IBinder binder;

    public AppUpdateServiceConnection(ServiceHolder holder, IBinder binder) {
        this.holder = holder;
        this.binder = binder;
    }

    @Override
    public final void onServiceConnected() {
        AppUpdateManager manager = (AppUpdateManager) this.holder.manager;
        int i = ProtocolConstants.version;
        IBinder binder = this.binder;
        ResponseCallback callback;
        // A null binder leaves the manager's service null.
        if (binder == null) {
            callback = null;
        } else {
            // Use the local implementation if the binder lives in this process, otherwise wrap it in a proxy
            IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            callback = iInterface instanceof ResponseCallback ? (ResponseCallback) iInterface : new AppUpdateServiceProxy(binder);
        }
        manager.service = callback;
        UpdateLogger updateLogger = manager.logger;
        updateLogger.logDebug("linkToDeath");
        try {
            // A RemoteException here is only logged; the rest of the method still runs.
            manager.service.asBinder().linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            updateLogger.logError(e, "linkToDeath failed");
        }
        manager.connecting = false;
        // Run the tasks that were queued while the service was connecting
        for (Runnable runnable : (ArrayList<Runnable>) manager.pendingTasks) {
            runnable.run();
        }
        // The queue is emptied only after every task has run. A task that throws stops the loop,
        // and the queue is then not cleared.
        manager.pendingTasks.clear();
    }
}
