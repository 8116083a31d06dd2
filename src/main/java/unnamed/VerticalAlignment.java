/*
 * Small value type that wraps an alignment code stored as a byte; equality, hashing and the text
 * form all use that byte.
 */
package unnamed;

public final class VerticalAlignment {

    public final byte value;


    public VerticalAlignment(int value) {
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 300 is
        // stored as 44.
        this.value = (byte) value;
    }

    public static final VerticalAlignment of(int value) {
        return new VerticalAlignment(value);
    }

    public static String describe(int v) {
        return "Vertical(value=" + v + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof VerticalAlignment)) return false;

        return value == ((VerticalAlignment) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return describe(value);
    }

}
