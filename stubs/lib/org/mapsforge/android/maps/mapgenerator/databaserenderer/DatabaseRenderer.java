// Stand-in for the old Mapsforge API
// (org.mapsforge.android.maps.mapgenerator.databaserenderer.DatabaseRenderer), which no repository
// serves: renders a tile of the open map file into a bitmap, the background and the ways the
// render theme has a line rule for, in Web Mercator.
package org.mapsforge.android.maps.mapgenerator.databaserenderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.mapsforge.android.maps.mapgenerator.MapGeneratorJob;
import org.mapsforge.map.reader.MapDatabase;
import org.mapsforge.map.rendertheme.ExternalRenderTheme;

public class DatabaseRenderer {
    private final MapDatabase mapDatabase;
    private float density = 1f;

    public DatabaseRenderer(MapDatabase mapDatabase) {
        this.mapDatabase = mapDatabase;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    /** Renders the job's tile; false when no map file is open. */
    public boolean executeJob(MapGeneratorJob job, Bitmap bitmap) {
        if (!mapDatabase.hasOpenFile()) return false;
        ExternalRenderTheme theme = job.jobParameters.jobTheme;
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(theme.getMapBackground());
        double scale = bitmap.getWidth() * (double) (1L << job.tile.zoomLevel);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (MapDatabase.Way way : mapDatabase.getWays()) {
            for (ExternalRenderTheme.LineRule rule : theme.getLineRules()) {
                if (!rule.key.equals(way.key) || (rule.value != null && !rule.value.equals(way.value))) continue;
                Path path = new Path();
                for (int i = 0; i < way.latLons.length; i += 2) {
                    double x = (way.latLons[i + 1] + 180.0) / 360.0 * scale - job.tile.tileX * bitmap.getWidth();
                    double sin = Math.sin(Math.toRadians(way.latLons[i]));
                    double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale
                            - job.tile.tileY * bitmap.getHeight();
                    if (i == 0) path.moveTo((float) x, (float) y); else path.lineTo((float) x, (float) y);
                }
                paint.setColor(rule.color);
                paint.setStrokeWidth(rule.strokeWidth * density);
                canvas.drawPath(path, paint);
                break;
            }
        }
        return true;
    }
}
