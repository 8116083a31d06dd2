// Stand-in for the old Mapsforge API (org.mapsforge.core.model.Tile, 0.3.x), which no repository
// serves: a map tile's coordinates, with the members the app calls.
package org.mapsforge.core.model;

public class Tile {
    /** The tile size in pixels; the app sets it to the screen-density tile size before rendering. */
    public static int TILE_SIZE = 256;

    public final long tileX;
    public final long tileY;
    public final byte zoomLevel;

    public Tile(long tileX, long tileY, byte zoomLevel) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.zoomLevel = zoomLevel;
    }

}
