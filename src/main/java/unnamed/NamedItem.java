/*
 * Abstract base for a named entry with an enabled flag. The name must be non-null, lastTimestamp
 * starts at -1, and toString returns the name unchanged.
 */
package unnamed;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class NamedItem {
    public final String name;
    public final boolean enabled;
    public long lastTimestamp = -1;
    public TaskQueue parent;

    public NamedItem(String str, boolean enabled) {
        str.getClass();
        this.name = str;
        this.enabled = enabled;
    }

    public abstract long getValue();

    @Override
    public final String toString() {
        return this.name;
    }
}
