/*
 * Value object pairing a box type with a horizontal and a vertical alignment, compared, hashed and
 * printed on all three fields; toString renders the alignments through the HorizontalAlignment and
 * VerticalAlignment describe helpers.
 */
package unnamed;
import androidx.compose.ui.Alignment;

public final class BoxChildSelector {
    public final byte horizontalAlignment;
    public final byte verticalAlignment;
    public final BoxType type;

    public BoxChildSelector(BoxType type, int horizontalAlignment, int verticalAlignment) {
        this.type = type;
        // The int arguments are narrowed to byte, keeping only the low 8 bits: 300 is stored as
        // 44, so two selectors built with 44 and 300 are equal.
        this.horizontalAlignment = (byte) horizontalAlignment;
        this.verticalAlignment = (byte) verticalAlignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxChildSelector) {
                BoxChildSelector selector = (BoxChildSelector) obj;
                if (this.type != selector.type || this.horizontalAlignment != selector.horizontalAlignment || this.verticalAlignment != selector.verticalAlignment) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the type's hash times 31, mixes in the horizontal alignment, then adds the
        // vertical alignment's value.
        return Integer.hashCode(this.verticalAlignment) + HashCombiner.combine(this.horizontalAlignment, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoxChildSelector(type=");
        sb.append(this.type);
        sb.append(", horizontalAlignment=");
        sb.append(HorizontalAlignment.describe(this.horizontalAlignment));
        sb.append(", verticalAlignment=");
        sb.append(VerticalAlignment.describe(this.verticalAlignment));
        sb.append(')');
        return sb.toString();
    }
}
