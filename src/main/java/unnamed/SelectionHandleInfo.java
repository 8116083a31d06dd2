/*
 * An immutable snapshot of one selection handle: its kind, packed position, anchor and visibility,
 * with value equality.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleKind handle;
    public final long position;
    public final SelectionAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleKind handle, long position, SelectionAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionHandleInfo) {
                SelectionHandleInfo other = (SelectionHandleInfo) obj;
                // handle and anchor are compared by identity, while the packed position goes
                // through ColorDistance.packedEquals.
                return this.handle == other.handle && ColorDistance.packedEquals(this.position, other.position) && this.anchor == other.anchor && this.visible == other.visible;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31; anchor.hashCode() is called
        // directly, so anchor must be non-null.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + BoolHashCombiner.combineLong(this.handle.hashCode() * 31, this.position, 31)) * 31);
    }

    public final String toString() {
        long position = this.position;
        // The position is shown through ColorDistance.describe rather than as a raw long.
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + ((Object) ColorDistance.describe(position)) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
