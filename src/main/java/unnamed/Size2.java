/*
 * Immutable width and height pair of ComposeHelpers values, with value equality over both fields.
 * Zero uses Dp.Zero for both dimensions. The hash is 31 × width hash + height hash, so it stays
 * consistent with equals. The text form is "Size(width=…, height=…)".
 */
package unnamed;

public final class Size2 {
    public static final Size2 Zero;
    public final ComposeHelpers width;
    public final ComposeHelpers height;

    static {
        Dp zero = Dp.Zero;
        Zero = new Size2(zero, zero);
    }

    public Size2(ComposeHelpers width, ComposeHelpers height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Size2) {
                Size2 size = (Size2) other;
                // Both dimensions must be equal under their own equals. A null field here would
                // throw rather than compare.
                if (width.equals(size.width) && height.equals(size.height)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = width.hashCode() * 31;
        return height.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
