/*
 * Holds fixed paddings in dp for the four sides, with start and end turned into left and right by
 * layout direction. Values are checked at construction; equals compares sides with dpEquals and
 * toString prints every side with dpToString.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Fields are assigned before the check; the non-short-circuit & evaluates all four
     * comparisons, and a NaN side fails because any comparison with NaN is false.
     */
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        if (!((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f))) {
            ArgumentChecks.throwIllegalArgument("Padding must be non-negative");
        }
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // In left-to-right layout left is start; in any other direction it is end, e.g. start 8
        // and end 16 give left 16 in Rtl.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PaddingValuesImpl) {
            PaddingValuesImpl padding = (PaddingValuesImpl) other;
            if (DensityUtils.dpEquals(this.start, padding.start) && DensityUtils.dpEquals(this.top, padding.top)
                    && DensityUtils.dpEquals(this.end, padding.end) && DensityUtils.dpEquals(this.bottom, padding.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds start, top and end in order through HashUtil.addFloat with multiplier 31,
        // beginning from start's hash times 31, then adds bottom's hash.
        int topHash = HashUtil.addFloat(this.top,
                Float.hashCode(this.start) * 31, 31);
        int endHash = HashUtil.addFloat(this.end, topHash, 31);
        return Float.hashCode(this.bottom) + endHash;
    }

    @Override
    public final String toString() {
        String start = DensityUtils.dpToString(this.start);
        String top = DensityUtils.dpToString(this.top);
        String end = DensityUtils.dpToString(this.end);
        String bottom = DensityUtils.dpToString(this.bottom);
        // Output has the form PaddingValues(start=…, top=…, end=…, bottom=…), each value formatted
        // by dpToString.
        return BoolHashCombiner.appendToString(
                BoolHashCombiner.concatToBuilder("PaddingValues(start=", start, ", top=", top, ", end="),
                end, ", bottom=", bottom, ")");
    }
}
