/*
 * Immutable value with four alpha floats, one each for the dragged, focused, hovered and pressed
 * states. It has field-wise equality, a combined hash and a readable string form.
 */
package unnamed;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) o;
        // Fields are compared with float ==, so a NaN field never matches and only the identity
        // check above makes such an object equal to itself.
        return this.draggedAlpha == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    public final int hashCode() {
        // Folds the fields in the order dragged, focused, hovered, pressed. The dragged hash is
        // scaled by 31, focused and hovered are combined through HashUtil.combine with factor 31,
        // and pressed is added last.
        return Float.hashCode(this.pressedAlpha) + HashUtil.combine(this.hoveredAlpha, HashUtil.combine(this.focusedAlpha, Float.hashCode(this.draggedAlpha) * 31, 31), 31);
    }

    public final String toString() {
        float f = this.draggedAlpha;
        float f2 = this.focusedAlpha;
        float f3 = this.hoveredAlpha;
        float f4 = this.pressedAlpha;
        // builderOf starts the text with the dragged and focused values and the hovered label; the
        // remaining values are appended below.
        StringBuilder sb = ColorUtils.builderOf("RippleAlpha(draggedAlpha=", f, ", focusedAlpha=", f2, ", hoveredAlpha=");
        sb.append(f3);
        sb.append(", pressedAlpha=");
        sb.append(f4);
        sb.append(")");
        return sb.toString();
    }
}
