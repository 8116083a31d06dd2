/*
 * Calls WorkManager's Logger.tagWithPrefix for "WorkProgressUpdater" once, when the class is first
 * initialized.
 */
package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    }
}
