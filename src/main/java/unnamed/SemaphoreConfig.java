/*
 * Static semaphore settings, read once at class load. The spin-cycle limit and the segment size
 * come from named kotlinx.coroutines properties, with 100 and 16 passed alongside them, and four
 * named StateKey markers are created.
 */
package unnamed;

public abstract class SemaphoreConfig
{
    public static final int MAX_SPIN_CYCLES;
    public static final StateKey PERMIT;
    public static final StateKey TAKEN;
    public static final StateKey BROKEN;
    public static final StateKey CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = SequenceBuilder.readIntProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new StateKey("PERMIT", (byte) 8);
        TAKEN = new StateKey("TAKEN", (byte) 8);
        BROKEN = new StateKey("BROKEN", (byte) 8);
        CANCELLED = new StateKey("CANCELLED", (byte) 8);
        SEGMENT_SIZE = SequenceBuilder.readIntProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
