/*
 * Packs an integer x and y into one long, with x in the high 32 bits and y in the low 32. It does
 * arithmetic, copying and formatting on that packed form, and IntOffset wraps the long as an
 * object.
 */
package unnamed;

public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long copy(int x, int y, int mask, long value) {
        // Mask bit 1 takes x from value, otherwise the x argument is used; bit 2 does the same for
        // y.
        long xf = (mask & 0x1) != 0 ? (int) (value >> 32) : x;
        long xField = 0xFFFFFFFFL & xf;

        long yf = (mask & 0x2) != 0 ? (int) (value & 0xFFFFFFFFL) : y;
        // An unmasked negative y would sign-extend and set every bit of the x field.
        long yField = 0xFFFFFFFFL & yf;

        return (xField << 32) | yField;
    }

    public static final boolean isEqual(long left, long right) {
        return left == right;
    }

    public static final long minus(long left, long right) {
        int leftX = (int) (left >> 32);
        int rightX = (int) (right >> 32);
        int leftY = (int) (left & 0xFFFFFFFFL);
        int rightY = (int) (right & 0xFFFFFFFFL);

        // Each coordinate is subtracted separately, and int overflow wraps; (5, 2) minus (1, 4)
        // gives (4, -2).
        int resultX = leftX - rightX;
        int resultY = leftY - rightY;

        long x = 0xFFFFFFFFL & resultX;
        long y = 0xFFFFFFFFL & resultY;

        return (x << 32) | y;
    }

    public static final long plus(long left, long right) {
        int leftX = (int) (left >> 32);
        int rightX = (int) (right >> 32);
        int leftY = (int) (left & 0xFFFFFFFFL);
        int rightY = (int) (right & 0xFFFFFFFFL);

        // (1, 2) plus (3, -1) gives (4, 1); the y result is masked below so its sign bits stay out
        // of x.
        int resultX = leftX + rightX;
        int resultY = leftY + rightY;

        long x = 0xFFFFFFFFL & resultX;
        long y = 0xFFFFFFFFL & resultY;

        return (x << 32) | y;
    }

    public static String formatPacked(long value) {
        int x = (int) (value >> 32);
        int y = (int) (value & 0xFFFFFFFFL);
        // Passes the unpacked coordinates to Strings.joinInts with parentheses and a comma
        // separator.
        return Strings.joinInts(x, y, "(", ", ", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntOffset && this.packedValue == ((IntOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return formatPacked(packedValue);
    }
}
