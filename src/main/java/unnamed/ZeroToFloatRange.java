/*
 * Range from 0 to a float bound that treats a bound below zero, or NaN, as negative. All such
 * ranges are equal to each other and hash to -1; other ranges are equal only when their bounds are
 * equal.
 */
package unnamed;

public final class ZeroToFloatRange {
    public final float bound;

    public ZeroToFloatRange(float bound) {
        this.bound = bound;
    }

    public final boolean isNegative() {
        // Written as a negated <= so that NaN counts as negative, since 0.0f <= NaN is false.
        return !(0.0f <= this.bound);
    }

    public final boolean lessOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ZeroToFloatRange) {
            if (!isNegative() || !((ZeroToFloatRange) obj).isNegative()) {
                if (this.bound != ((ZeroToFloatRange) obj).bound) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isNegative()) {
            return -1;
        }
        return Float.hashCode(this.bound) + (Float.hashCode(0.0f) * 31);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.bound;
    }
}
