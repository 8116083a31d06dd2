/*
 * Immutable value for a tab's left edge and width. equals compares both through
 * ColumnSizeValue.areEqual, hashCode mixes the two float hashes, and toString adds a derived right
 * edge.
 */
package unnamed;

public final class TabPosition {

    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        final TabPosition position = (TabPosition) other;
        return ColumnSizeValue.areEqual(this.left, position.left) && ColumnSizeValue.areEqual(this.width, position.width);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier mix of left, then width.
        int i = Float.hashCode(this.left) * 31;
        return Float.hashCode(this.width) + i;
    }

    @Override
    public final String toString() {
        final String c = ColumnSizeValue.toDisplayString(this.left);
        // Right is computed, not stored: left 16 and width 80 print right 96.
        final String c2 = ColumnSizeValue.toDisplayString(this.left + this.width);
        final String c3 = ColumnSizeValue.toDisplayString(this.width);
        return StringUtils.appendAndBuild(JsonWriter.startBuilder("TabPosition(left=", c, ", right=", c2, ", width="), c3, ")");
    }
}
