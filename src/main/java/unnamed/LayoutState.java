/*
 * Mutable holder for a width, a height, and border and clip flags.
 */
package unnamed;

public final class LayoutState {
    public int width;
    public int height;
    public boolean hasBorder;
    public boolean clipped;

    public LayoutState() {
    }
}
