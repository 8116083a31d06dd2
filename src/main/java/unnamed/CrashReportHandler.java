/*
 * Uncaught-exception handler that forwards each crash, tagged with the process name given at
 * construction, to the reporter of the logger held by the owner's target.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    public final CrashOwner owner;
    public final String processName;

    public CrashReportHandler(final CrashOwner owner, final String processName) {
        this.owner = owner;
        this.processName = processName;
    }

    @Override
    public final synchronized void uncaughtException(final Thread t, final Throwable t2) {
        final Logger2 logger = ((BundleSerializer)owner.target).logger;
        BundleSerializer.prepare(logger);
        logger.reporter.recordCrash(t2, processName);
    }
}
