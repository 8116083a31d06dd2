/*
 * Finishes a service connection on whatever thread runs it, and the kind byte picks the variant.
 * Under the ServiceClient's monitor it clears the connecting flag. Unless the client state already
 * reports a connection, it then logs, verifies the thread, stores the ConnectionHandle and calls
 * notifyConnected and processPending. Kind 0 logs to the connection logger. Any other kind logs to
 * the remote logger and afterwards shuts down and clears the client's executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedRunnable implements Runnable {
    public final byte kind;
    public final ConnectionHandle connection;
    public final ServiceClient serviceClient;

    public ServiceConnectedRunnable(ServiceClient serviceClient, ConnectionHandle connectionHandle, byte b) {
        this.kind = b;
        this.connection = connectionHandle;
        this.serviceClient = serviceClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceClient serviceClient = this.serviceClient;
                synchronized (serviceClient) {
                    // Cleared before the connected check, so the flag is reset whether or not the
                    // handle is stored.
                    serviceClient.connecting = false;
                    ClientState clientState = serviceClient.client;
                    if (clientState.isConnected()) {
                        // Returning from inside the synchronized block releases the monitor with
                        // nothing changed except the flag.
                        return;
                    }
                    ServiceLog serviceLog = ((BundleSerializer) clientState.owner).logs;
                    BundleSerializer.checkReady(serviceLog);
                    Logger2 connectionLogger = serviceLog.connectionLogger;
                    connectionLogger.log("Connected to service");
                    ConnectionHandle connectionHandle = this.connection;
                    clientState.verifyThread();
                    // The handle is stored before notifyConnected and processPending, so both run
                    // with the new service in place.
                    clientState.service = connectionHandle;
                    clientState.notifyConnected();
                    clientState.processPending();
                    return;
                }
            default:
                ServiceClient serviceClient2 = this.serviceClient;
                synchronized (serviceClient2) {
                    serviceClient2.connecting = false;
                    ClientState clientState2 = serviceClient2.client;
                    if (!clientState2.isConnected()) {
                        ServiceLog serviceLog2 = ((BundleSerializer) clientState2.owner).logs;
                        BundleSerializer.checkReady(serviceLog2);
                        Logger2 remoteLogger = serviceLog2.remoteLogger;
                        remoteLogger.log("Connected to remote service");
                        ConnectionHandle connectionHandle2 = this.connection;
                        clientState2.verifyThread();
                        clientState2.service = connectionHandle2;
                        clientState2.notifyConnected();
                        clientState2.processPending();
                    }
                }
                // This runs outside the lock and only for nonzero kinds. shutdownNow interrupts
                // running tasks, and nulling the field makes a later pass find null and skip the
                // shutdown.
                ClientState clientState3 = this.serviceClient.client;
                ExecutorService executorService = clientState3.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    clientState3.executor = null;
                }
                return;
        }
    }
}
