/*
 * Immutable value holding a progress bar's current value and its range. DEFAULT is current 0 with
 * a range built from 0.
 */
package unnamed;

public final class ProgressBarRangeInfo {
    public static final ProgressBarRangeInfo DEFAULT;
    public final float current;
    public final ZeroToFloatRange range;

    static {
        DEFAULT = new ProgressBarRangeInfo(0.0f, new ZeroToFloatRange(0.0f));
    }

    public ProgressBarRangeInfo(final float current, final ZeroToFloatRange range) {
        this.current = current;
        this.range = range;
        // NaN is rejected because the float == used in equals is false for NaN, so such an
        // instance would not equal itself.
        if (Float.isNaN(current)) {
            Logger3.fail("current must not be NaN");
            throw null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProgressBarRangeInfo)) {
            return false;
        }
        final ProgressBarRangeInfo progressBarRangeInfo = (ProgressBarRangeInfo) o;
        return this.current == progressBarRangeInfo.current
                && this.range.equals(progressBarRangeInfo.range);
    }

    @Override
    public final int hashCode() {
        // Example: for current 0.0f the result is range.hashCode() * 31, because
        // Float.hashCode(0.0f) is 0.
        return (this.range.hashCode()
                + (Float.hashCode(this.current) * 31)) * 31;
    }

    @Override
    public final String toString() {
        // steps is always printed as 0, because this class stores no step count.
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=" + 0 + ')';
    }
}
