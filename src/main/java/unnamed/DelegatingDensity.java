/*
 * Forwards density and font scale to a DensityHost. It records float properties in a PropertyTable
 * stored on that host, so converters over the same host share one table. Each key keeps a flag
 * byte set according to how its value was last written.
 */
package unnamed;

import java.util.Arrays;

public final class DelegatingDensity implements UnitConverter {
    public final DensityHost delegate;
    public long lowerBound;
    public long upperBound;
    public boolean dirty;

    public DelegatingDensity(DensityHost density) {
        this.delegate = density;
        this.lowerBound = 9223372034707292159L;
        this.upperBound = 0L;
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    public final void setFloat(PropertyKey key, float value) {
        DensityHost host = this.delegate;
        PropertyTable state = host.properties;
        // The table is created lazily on the first write and stored back on the host.
        if (state == null) {
            state = new PropertyTable((byte) 4);
            host.properties = state;
        }

        int index = ArrayHelpers.indexOf(key, (PropertyKey[]) state.keys);
        if (index < 0) {
            // Append a new key, growing the arrays when full
            int next = state.size;
            // Full arrays grow by doubling; e.g. four entries in length-4 arrays grow to 8 slots
            // before the fifth key is written.
            if (next == ((PropertyKey[]) state.keys).length) {
                int newSize = next * 2;
                state.keys = (PropertyKey[]) Arrays.copyOf((PropertyKey[]) state.keys, newSize);
                state.values = Arrays.copyOf((float[]) state.values, newSize);
                state.flags = Arrays.copyOf((byte[]) state.flags, newSize);
            }
            ((PropertyKey[]) state.keys)[next] = key;
            ((float[]) state.values)[next] = value;
            ((byte[]) state.flags)[next] = 3;
            state.size++;
            return;
        }

        float[] values = (float[]) state.values;
        // Writing an unchanged value keeps its flag, except that a flag of 2 is reset to 0.
        if (values[index] == value) {
            byte[] flags = (byte[]) state.flags;
            if (flags[index] == 2) {
                flags[index] = 0;
            }
            return;
        }

        // A changed value gets flag 1, while a newly added key gets flag 3.
        values[index] = value;
        ((byte[]) state.flags)[index] = 1;
    }
}
