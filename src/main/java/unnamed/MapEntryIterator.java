/*
 * Iterator over a flat array of alternating keys and values, using the cursor and entries
 * inherited from SegmentLock. It returns a pair, the key or the value, depending on mode.
 */
package unnamed;

public final class MapEntryIterator extends SegmentLock {
    // 0: key-value pairs, 1: keys, otherwise values
    public final byte mode;

    public MapEntryIterator(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        // Every mode advances the cursor by 2, since keys sit at even offsets with their values
        // right after; with cursor 4, mode 0 returns entries[4] and entries[5] as one entry and
        // leaves the cursor at 6.
        switch (mode) {
            case 0:
                {
                    int i2 = this.cursor;
                    this.cursor = i2 + 2;
                    Object[] entries = this.entries;
                    return new KeyValueEntry(entries[i2], entries[i2 + 1], (byte) 0);
                }
            case 1:
                {
                    int i2 = this.cursor;
                    this.cursor = i2 + 2;
                    return this.entries[i2];
                }
            default:
                {
                    int i2 = this.cursor;
                    this.cursor = i2 + 2;
                    return this.entries[i2 + 1];
                }
        }
    }
}
