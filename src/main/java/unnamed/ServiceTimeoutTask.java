/*
 * Task bound to a TaskQueue that performs one of two timeout actions on a ServiceClient, chosen by
 * the action byte. Action 0 clears pending work and, if still connected, logs at info level and
 * disconnects. Any other action only logs a warning that tasks have been queued for a long time.
 * Both paths take the logger from the client's owner cast to BundleSerializer and pass it to
 * requireInitialized before logging.
 */
package unnamed;

public final class ServiceTimeoutTask extends BaseTask {
    public final byte action;
    public final ServiceClient service;

    public ServiceTimeoutTask(final ServiceClient service, final TaskQueue taskQueue, final byte action) {
        super(taskQueue);
        this.action = action;
        this.service = service;
    }

    @Override
    public final void execute() {
        final byte action = this.action;
        final ServiceClient service = this.service;
        switch (action) {
            default: {
                final Logger2 logger = ((BundleSerializer) service.owner).logger;
                BundleSerializer.requireInitialized(logger);
                logger.warning.log("Tasks have been queued for a long time");
                return;
            }
            case 0: {
                service.clearPending();
                if (service.isConnected()) {
                    final Logger2 logger2 = ((BundleSerializer) service.owner).logger;
                    BundleSerializer.requireInitialized(logger2);
                    logger2.info.log("Inactivity, disconnecting from the service");
                    service.disconnect();
                }
            }
        }
    }
}
