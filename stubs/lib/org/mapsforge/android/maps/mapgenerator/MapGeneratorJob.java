// Stand-in for the old Mapsforge API (org.mapsforge.android.maps.mapgenerator.MapGeneratorJob),
// which no repository serves: one tile to render, with its map file and parameters.
package org.mapsforge.android.maps.mapgenerator;

import java.io.File;

import org.mapsforge.android.maps.DebugSettings;
import org.mapsforge.core.model.Tile;

public class MapGeneratorJob {
    public final Tile tile;
    public final File mapFile;
    public final JobParameters jobParameters;
    public final DebugSettings debugSettings;

    public MapGeneratorJob(Tile tile, File mapFile, JobParameters jobParameters, DebugSettings debugSettings) {
        this.tile = tile;
        this.mapFile = mapFile;
        this.jobParameters = jobParameters;
        this.debugSettings = debugSettings;
    }
}
