package unnamed;

/**
 * The size and vertical alignment of an inline text placeholder (Compose Placeholder): align is the
 * PlaceholderVerticalAlign value (4 = centre), width and height are packed text units (sp).
 */
public final class StrokeSpec {
    public final int align;
    public final long width;
    public final long height;

    public StrokeSpec(int align, long width, long height) {
        this.align = align;
        this.width = width;
        this.height = height;
    }
}
