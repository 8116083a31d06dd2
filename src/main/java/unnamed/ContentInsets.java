/*
 * Immutable value holding four int insets, compared, hashed and printed field by field.
 */
package unnamed;

public final class ContentInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ContentInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentInsets)) {
            return false;
        }
        ContentInsets other = (ContentInsets) obj;
        if (this.left != other.left) {
            return false;
        }
        if (this.top != other.top) {
            return false;
        }
        if (this.right != other.right) {
            return false;
        }
        return this.bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, using the same
        // fields as equals, so equal insets always give equal hashes.
        return Integer.hashCode(this.bottom) + HashCombiner.mix(this.right, HashCombiner.mix(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form ContentInsets(left=.., top=.., right=.., bottom=..), with the
        // first two values and their labels written by HashUtil.appendTwoInts.
        return HashUtil.appendTwoInts(this.left, this.top, "ContentInsets(left=", ", top=", ", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
