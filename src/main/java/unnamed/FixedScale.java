package unnamed;

public final class FixedScale implements ScaleStrategy {

    @Override
    public final boolean equals(Object other) {
        // All instances are equal, because the scale is always 1.0 on both axes.
        return this == other || other instanceof FixedScale && (Float.compare(1.0F, 1.0F) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0F);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }

    @Override
    public final long computeScaleFactor(long pointerEventPass, long refereceChange) {
        // Both scale components packed into one long: x in the high bits, y in the low bits
        long scale = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
        int value = Current2.value;
        // Example: 1.0F has bits 0x3F800000 in each half, giving 0x3F8000003F800000.
        return scale;
    }
}
