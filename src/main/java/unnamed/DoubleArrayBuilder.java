/*
 * Growable buffer of doubles. ensureCapacity at least doubles the array whenever it must grow, and
 * build returns a copy trimmed to the current size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilderBase {
    public double[] buffer;
    public int size;

    @Override
    public final void ensureCapacity(int i) {
        double[] dArr = this.buffer;
        if (dArr.length < i) {
            int length = dArr.length * 2;
            // With a length of 8, a request for 10 grows the array to 16, while a request for 20
            // grows it to exactly 20.
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(dArr, i);
        }
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
