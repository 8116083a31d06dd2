/*
 * Mutable holder for a list of items, a flag byte and start/end times.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedBuffer {

    public final ArrayList items = new ArrayList();
    public byte flags = 5;
    public long startTime = 0L;
    public long endTime = 0L;
}
