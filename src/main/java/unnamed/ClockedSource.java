/*
 * Produces a position from layout coordinates, the current clock reading and an offset from the id
 * source, keeping the last reading that failed the masked check in lastValue.
 */
package unnamed;

public final class ClockedSource implements ho5 {
    public final id source;
    public final f65 clock;
    public long lastValue;

    public ClockedSource(id source, f65 clock) {
        this.source = source;
        this.clock = clock;
        this.lastValue = 0;
    }

    @Override
    public final long c(zb3 layoutCoordinates, long previousTimestamp, iq3 layoutDirection, long size) {
        long t = clock.a();

        // Fall back on the last value when the current one is unspecified.
        if ((t & 0x7FFFFFFF7FFFFFFFL) == 9205357640488583168L) {
            // lastValue starts at 0, so a matching first reading yields 0.
            t = lastValue;
        } else {
            lastValue = t;
        }

        long timeOffset = source.a(size, (long) 0, layoutDirection);

        // Two nested vb3.d calls combine the coordinates' b(), T of the reading and the source
        // offset.
        return vb3.d(vb3.d(layoutCoordinates.b(), EffectCalls.T(t)), timeOffset);
    }

} // class ClockedSource
