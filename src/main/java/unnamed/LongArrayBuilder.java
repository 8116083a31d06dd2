/*
 * Growable long-array buffer whose build returns a copy trimmed to the number of values written.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilderBase {
    public long[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(final int requiredCapacity) {
        final long[] values = this.values;
        if (values.length < requiredCapacity) {
            // The new length is the larger of double the current length and the required capacity.
            // For example, length 4 with 6 required gives 8, and with 20 required gives 20.
            final int doubled = values.length * 2;
            int newSize;
            if (requiredCapacity < doubled) {
                newSize = doubled;
            } else {
                newSize = requiredCapacity;
            }
            this.values = Arrays.copyOf(values, newSize);
        }
    }

    @Override
    public final int getPosition() {
        return this.size;
    }
}
