/*
 * Holds only the prefixed WorkManager log tag used for worker factory messages.
 */
package unnamed;

public abstract class WorkerFactoryTag {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkerFactory");
}
