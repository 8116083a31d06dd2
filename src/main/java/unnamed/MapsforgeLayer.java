/*
 * Renders Google Maps tiles from an offline Mapsforge map file. The constructor opens the map
 * database, loads the external render theme and builds one DatabaseRenderer scaled to the tile
 * size. getTile then runs one render job per requested tile into a fresh bitmap and returns it
 * PNG-encoded. Clearing database or pending turns later requests into NO_TILE.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.mapsforge.android.maps.DebugSettings;
import org.mapsforge.android.maps.mapgenerator.JobParameters;
import org.mapsforge.android.maps.mapgenerator.MapGeneratorJob;
import org.mapsforge.android.maps.mapgenerator.databaserenderer.DatabaseRenderer;
import org.mapsforge.map.reader.MapDatabase;
import org.mapsforge.map.rendertheme.ExternalRenderTheme;

/**
 * Google Maps tile provider of the offline map: renders the region's Mapsforge map file with its
 * render theme into PNG tiles. MapFragment3 closes the database and drops the fields when the
 * map goes; after that every tile is NO_TILE.
 */
public final class MapsforgeLayer implements TileProvider {
    public final String sourceId;
    public final int tileSize;
    public Object database;
    public File themeFile;
    public ExternalRenderTheme themeCache;
    public DatabaseRenderer pending;

    public MapsforgeLayer(String sourceId, int tileSize, File mapFile, File themeFile) {
        this.sourceId = sourceId;
        this.tileSize = tileSize;
        MapDatabase mapDatabase = new MapDatabase();
        mapDatabase.openFile(mapFile);
        this.database = mapDatabase;
        this.themeFile = themeFile;
        this.themeCache = new ExternalRenderTheme(themeFile);
        this.pending = new DatabaseRenderer(mapDatabase);
        // Density is tileSize over 256, so 512-pixel tiles draw at 2.0 and 256-pixel tiles at 1.0.
        this.pending.setDensity(tileSize / 256.0f);
    }

    /**
     * Synchronized, so concurrent tile requests use the one shared renderer one at a time.
     */
    @Override
    public synchronized Tile getTile(int x, int y, int zoom) {
        DatabaseRenderer renderer = this.pending;
        if (renderer == null || database == null) {
            return TileProvider.NO_TILE;
        }
        Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.RGB_565);
        // Mapsforge takes the zoom as a byte.
        MapGeneratorJob job = new MapGeneratorJob(new org.mapsforge.core.model.Tile(x, y, (byte) zoom), null,
                new JobParameters(themeCache, tileSize / 256.0f), new DebugSettings(false, false, false));
        // A failed render job yields NO_TILE rather than a blank bitmap.
        if (!renderer.executeJob(job, bitmap)) {
            return TileProvider.NO_TILE;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return new Tile(tileSize, tileSize, png.toByteArray());
    }
}
