// Stand-in for the old Mapsforge API (org.mapsforge.android.maps.DebugSettings), which no
// repository serves: the renderer's debug drawing switches.
package org.mapsforge.android.maps;

public class DebugSettings {
    public final boolean drawTileCoordinates;
    public final boolean drawTileFrames;
    public final boolean highlightWaterTiles;

    public DebugSettings(boolean drawTileCoordinates, boolean drawTileFrames, boolean highlightWaterTiles) {
        this.drawTileCoordinates = drawTileCoordinates;
        this.drawTileFrames = drawTileFrames;
        this.highlightWaterTiles = highlightWaterTiles;
    }
}
