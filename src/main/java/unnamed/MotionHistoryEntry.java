/*
 * An immutable record of one historical change: uptime, position, scale factor, pan offset and a
 * separate timeStamp. toString writes the long-encoded position and pan offset through
 * ColorDistance.format and leaves timeStamp out.
 */
package unnamed;

public final class MotionHistoryEntry {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long timeStamp;

    public MotionHistoryEntry(long uptimeMillis,
                              long position,
                              float scaleFactor,
                              long panOffset,
                              long timeStamp) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.timeStamp = timeStamp;
    }

    @Override
    public final String toString() {
        // position and panOffset are longs formatted by ColorDistance.format rather than printed
        // as raw numbers.
        String positionText = ColorDistance.format(this.position);
        String panText = ColorDistance.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + positionText + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panText + ')';
    }
}
