/*
 * An immutable set of four integer insets with value equality over all four fields.
 */
package unnamed;

public final class InsetsValues {
	
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;
	
	public InsetsValues(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof InsetsValues)) return false;
		InsetsValues arg0 = (InsetsValues) o;
		// Compares the same four fields that hashCode mixes, so equal values always hash alike.
		if (this.left != arg0.left) return false;
		if (this.top != arg0.top) return false;
		if (this.right != arg0.right) return false;
		if (this.bottom != arg0.bottom) return false;
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Folds the fields in order with a factor of 31; for example, 1, 2, 3, 4 gives
		// ((1*31+2)*31+3)*31+4 = 31810.
		int hash = this.left;
		hash *= 31;
		hash += this.top;
		hash *= 31;
		hash += this.right;
		hash *= 31;
		hash += this.bottom;
		return hash;
	}
	
	@Override
	public final String toString() {
		return new StringBuilder
				(   "InsetsValues("
				).append("left=").append(this.left)
				.append(", top=").append(this.top)
				.append(", right=").append(this.right)
				.append(", bottom=").append(this.bottom)
				.append(')')
				.toString();
	}
}
