/*
 * Value pair of width and height size modes, with equality, hash and toString derived from both.
 */
package unnamed;

public final class SizeSelector {
    public final SizeMode width;
    public final SizeMode height;

    public SizeSelector(SizeMode sizeMode, SizeMode sizeMode2) {
        this.width = sizeMode;
        this.height = sizeMode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeSelector)) {
            return false;
        }
        SizeSelector sizeSelector = (SizeSelector) obj;
        // The modes are compared with ==, so two distinct SizeMode objects never match, even if
        // they hold equal data.
        return this.width == sizeSelector.width && this.height == sizeSelector.height;
    }

    @Override
    public final int hashCode() {
        // Width's hash times 31 plus height's hash: hashes of 2 and 5 give 67. A null mode throws
        // NullPointerException.
        return this.height.hashCode() + (this.width.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SizeSelector(width=" + this.width + ", height=" + this.height + ")";
    }
}
