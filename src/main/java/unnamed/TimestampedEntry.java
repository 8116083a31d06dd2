/*
 * Entry pairing a timestamp, held by BaseEntry, with a source that must be non-null.
 */
package unnamed;

public final class TimestampedEntry extends BaseEntry {
    public final EventSource source;

    public TimestampedEntry(long timestamp, EventSource source) {
        super(timestamp);
        source.getClass();
        this.source = source;
    }
}
