/*
 * An immutable TimedState holding an enabled flag and a duration in milliseconds, both set once in
 * the constructor.
 */
package unnamed;

public final class TimedFlagState extends TimedState {
    public final long durationMillis;

    public final boolean enabled;

    public TimedFlagState(boolean enabled, long durationMillis) {
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }
}
