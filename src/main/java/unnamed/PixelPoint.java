/*
 * Holds a fixed origin pixel and mutable size, hit and miss counters, all of which start at zero.
 */
package unnamed;

public final class PixelPoint {
    public final int originX;
    public final int originY;
    public int missCount;
    public int size;
    public int hitCount;

    public PixelPoint(int originX, int originY) {
        this.originX = originX;
        this.originY = originY;
    }
}
