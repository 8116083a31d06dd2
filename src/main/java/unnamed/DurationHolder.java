/*
 * Holds a mutable millisecond duration; the constructor only rejects a null argument.
 */
package unnamed;

public final class DurationHolder {
    public long durationMillis;

    public DurationHolder(CoroutineKeys keys) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(keys);
    }
}
