/*
 * Scales by one fixed factor: toDp multiplies and toSp divides, so with fontScale 1.5, toDp(12) is
 * 18 and toSp(18) is 12. Equality and hashing both use bit-level float comparison, so NaN equals
 * NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {

    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float toSp(float f) {
        // A fontScale of 0 makes this return infinity or NaN.
        return f / this.fontScale;
    }

    @Override
    public final float toDp(float f) {
        return this.fontScale * f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }

        LinearFontScaleConverter that = (LinearFontScaleConverter) other;
        return Float.compare(this.fontScale, that.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return ColorUtils.join("LinearFontScaleConverter(fontScale=", this.fontScale, ")");
    }
}
