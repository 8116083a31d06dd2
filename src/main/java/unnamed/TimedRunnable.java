/*
 * Runnable base class holding a mutable timeout in milliseconds and a repeating flag.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public long timeoutMillis;
    public boolean repeating;

    public TimedRunnable(boolean repeating, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.repeating = repeating;
    }
}
