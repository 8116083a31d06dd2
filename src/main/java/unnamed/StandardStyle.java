/*
 * Immutable ShapeStyle that pairs a fill ColorPair with a border ColorPair, compared, hashed and
 * printed by both fields.
 */
package unnamed;

public final class StandardStyle implements unnamed.ShapeStyle {
    public final unnamed.ColorPair color;
    public final unnamed.ColorPair borderColor;

    public StandardStyle(unnamed.ColorPair color, unnamed.ColorPair borderColor) {
        this.color = color;
        this.borderColor = borderColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardStyle)) {
            return false;
        }
        StandardStyle standardStyle = (StandardStyle) other;
        // Both of this object's fields are dereferenced here, so neither may be null. Both pairs
        // must match for the styles to be equal.
        if (this.color.equals(standardStyle.color) && this.borderColor.equals(standardStyle.borderColor)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination: a color hash of 2 and a border hash of 5 give
        // 2*31+5 = 67.
        return this.borderColor.hashCode() + (this.color.hashCode() * 31);
    }

    public String toString() {
        return "StandardStyle(color=" + this.color + ", borderColor=" + this.borderColor + ")";
    }
}
