/*
 * Holds a zero flag; loading the class also builds a WorkManager logger tag.
 */
package unnamed;

public abstract class StorageLowConstants {
    static public final int flag;

    static {
        flag = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
