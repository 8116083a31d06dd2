/*
 * Prepares Mapsforge rendering for one map file. It opens a MapDatabase on the file, wraps it in a
 * DatabaseRenderer, and pairs it with JobParameters built from an external render theme file. The
 * tile size argument also overwrites the static Tile.TILE_SIZE, so the most recently constructed
 * config sets it for every user of Tile in the process. workDir comes from MapCacheDirs for the
 * given name.
 */
package unnamed;

import java.io.File;

import org.mapsforge.android.maps.DebugSettings;
import org.mapsforge.android.maps.mapgenerator.JobParameters;
import org.mapsforge.android.maps.mapgenerator.databaserenderer.DatabaseRenderer;
import org.mapsforge.core.model.Tile;
import org.mapsforge.map.reader.MapDatabase;
import org.mapsforge.map.rendertheme.ExternalRenderTheme;

public final class MapRenderConfig {
    public final File mapFile;
    public final Object lock = new Object();
    public final JobParameters jobParameters;
    public final DatabaseRenderer renderer;
    public final File workDir;
    public final DebugSettings debugSettings;
    public final int tileSize;

    public MapRenderConfig(String str, int i, File mapFile, File themeFile) {
        Tile.TILE_SIZE = i;
        this.tileSize = i;
        this.mapFile = mapFile;
        ExternalRenderTheme themeFile2 = new ExternalRenderTheme(themeFile);
        // Text and density scale relative to 256-pixel tiles, so a tile size of 512 gives 2.0 and
        // 256 gives 1.0.
        float textScale = (float) i / 256.0f;
        this.jobParameters = new JobParameters(themeFile2, textScale);
        this.debugSettings = new DebugSettings(false, false, false);
        MapDatabase database = new MapDatabase();
        database.openFile(mapFile);
        DatabaseRenderer renderer = new DatabaseRenderer(database);
        this.renderer = renderer;
        renderer.setDensity(textScale);
        this.workDir = MapCacheDirs.forName(str);
    }
}
