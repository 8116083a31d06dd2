/*
 * Boxes an alignment int but stores it as a byte, so values outside -128..127 wrap: box(200) keeps
 * -56, equals box(-56) and prints "Horizontal(value=-56)". Equality and hashing use only that
 * stored byte.
 */
package unnamed;

public final class HorizontalAlignment {
    public final byte value;
    public HorizontalAlignment(int value) {
        this.value = (byte) value;
    }

    public static final HorizontalAlignment box(int value) {
        return new HorizontalAlignment(value);
    }

    public static String describe(int value) {
        return "Horizontal(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof HorizontalAlignment) {
            byte other = ((HorizontalAlignment) o).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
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
