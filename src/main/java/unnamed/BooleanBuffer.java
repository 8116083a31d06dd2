/*
 * Growable boolean buffer: values is the backing array and size is the count of filled slots,
 * which getPosition reports and build copies out trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanBuffer extends PrimitiveBuffer {
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(values, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to the larger of twice the current length and the request: length 4 asked for 5
        // gives 8, and asked for 20 gives 20.
        if (values.length < capacity) {
            int newCapacity = values.length * 2;
            capacity = capacity < newCapacity ? newCapacity : capacity;
            values = Arrays.copyOf(values, capacity);
        }
    }

    @Override
    public final int getPosition() {
        return size;
    }
}
