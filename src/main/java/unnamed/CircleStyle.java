/*
 * Immutable style value for one circle marker: equality, hash and text all derive from the radius
 * and both colour pairs, so two styles built from equal values compare and hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * A static-map marker drawn as a circle (StaticMapRenderer's circle layer): radius in dp, fill and
 * stroke colours.
 */
public final class CircleStyle implements ShapeStyle {
    public final float radius;
    public final ColorPair fillColor;
    public final ColorPair strokeColor;

    public CircleStyle(float radius, ColorPair fillColor, ColorPair strokeColor) {
        this.radius = radius;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleStyle)) {
            return false;
        }
        CircleStyle that = (CircleStyle) other;
        // Float.compare instead of == makes NaN equal to itself and tells 0.0 from -0.0, as the
        // Float.hashCode inside Objects.hash does, so equals and hashCode agree.
        return Float.compare(radius, that.radius) == 0 && fillColor.equals(that.fillColor) && strokeColor.equals(that.strokeColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(radius, fillColor, strokeColor);
    }

    @Override
    public String toString() {
        return "CircleStyle(radius=" + radius + ", fillColor=" + fillColor + ", strokeColor=" + strokeColor + ")";
    }
}
