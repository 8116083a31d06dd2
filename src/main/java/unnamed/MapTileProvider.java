/*
 * Renders map tiles on demand with a mapsforge renderer, encodes them as PNG and caches them on
 * disk. init must run first: under lock it builds the MapRenderConfig once and derives versionKey
 * from the content versions of the map data and theme packages. getTileData then returns a cached
 * .tile file if one exists; otherwise it renders into a bitmap while holding config.lock, so
 * callers sharing that config render one at a time. Tiles at zoom 15 or less are written back to
 * the cache.
 */
package unnamed;

import android.graphics.Bitmap;

import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.io.FilesKt;

import org.mapsforge.android.maps.DebugSettings;
import org.mapsforge.android.maps.mapgenerator.JobParameters;
import org.mapsforge.android.maps.mapgenerator.MapGeneratorJob;
import org.mapsforge.core.model.Tile;

public final class MapTileProvider {
    public final Object lock = new Object();

    public MapRenderConfig config;
    /**
     * Set by init to "v1-<map data version>-<theme version>", taken from the two package content
     * versions.
     */
    public String versionKey;
    public String mapName;
    /** The tile URL template MapLibre requests this provider's tiles under (MapsforgeRequestInterceptor serves it). */
    public String url;

    public final byte[] getTileData(int tileX, int tileY, int zoom) {
        // Without a prior init there is nothing to render with, so the call reports the failure
        // and returns null.
        if (config == null) {
            Assertions2.fail("getTileData called without initializing tile generator");
            return null;
        }
        File baseDir = config.workDir;
        // Locale.US keeps the digits ASCII; for example tileSize 256, zoom 12, x 2270, y 1430
        // gives "256-12-2270-1430.tile" in workDir.
        String cacheClassifier = String.format(Locale.US, "%d-%d-%d-%d", new Object[]{config.tileSize, zoom, tileX, tileY});
        File tileFile = new File(baseDir, "" + cacheClassifier + ".tile");

        byte[] cachedTileData = tileFile.exists() ? FilesKt.readBytes(tileFile) : null;
        if (cachedTileData != null) {
            return cachedTileData;
        }

        Bitmap bitmap = Bitmap.createBitmap(config.tileSize, config.tileSize, Bitmap.Config.RGB_565);
        JobParameters jobParameters = config.jobParameters;
        DebugSettings debugSettings = config.debugSettings;
        MapGeneratorJob mapGeneratorJob = new MapGeneratorJob(
                new Tile(tileX, tileY, (byte) zoom),
                config.mapFile,
                jobParameters,
                debugSettings);

        boolean success;
        // The renderer is shared through the config, so jobs are serialized on its lock; an
        // exception is printed and rethrown to the caller.
        synchronized (config.lock) {
            try {
                success = config.renderer.executeJob(mapGeneratorJob, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
        }

        if (success) {
            ByteArrayOutputStream pngOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 80 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, pngOutputStream);
            byte[] pngData = pngOutputStream.toByteArray();

            // Only zoom 15 and below are cached; deeper tiles are rendered again on every request.
            if (zoom <= 15) {
                File tempFile = null;
                try {
                    // The tile is written to a temp file in the same directory and then renamed,
                    // so a reader never sees a partly written .tile file; if the rename fails, the
                    // temp file is deleted and the tile is simply not cached.
                    tempFile = File.createTempFile(cacheClassifier, ".tmp", baseDir);
                    FileOutputStream outputStream = new FileOutputStream(tempFile);
                    try {
                        outputStream.write(pngData);
                    } finally {
                        outputStream.close();
                    }
                    if (!tempFile.renameTo(tileFile)) {
                        tempFile.delete();
                    }
                } catch (IOException e) {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                }
            }

            return pngData;
        }

        // A render that reports failure yields null, and nothing is cached.
        return null;
    }

    public final void init(int tileSize, String mapName) {
        synchronized (lock) {
            MapRenderConfig ctx = this.config;
            // Once config is set, later calls are ignored, even with a different tileSize or
            // mapName.
            if (ctx == null) {
                ContentManager manager = ContentManager.INSTANCE;
                File mapFile = manager.getMapDataFile(mapName);
                File renderFile = manager.getMapThemeFile(mapName);

                ctx = new MapRenderConfig(mapName, tileSize, mapFile, renderFile);
                config = ctx;

                versionKey = "v1-" + manager.findPackage(mapName, "maps/main.map").getFileInfo().getContentVersion()
                        + "-" + manager.findPackage(mapName, "maps/render.xml").getFileInfo().getContentVersion();
            }
        }
    }
}
