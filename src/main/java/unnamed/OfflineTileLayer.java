/*
 * Renders map tiles on demand. For each requested tile it turns the tile's pixel square into a
 * longitude and latitude box with Web Mercator math. It keeps only the shapes whose bounding box,
 * widened by a stroke margin, meets that box. It strokes those shapes in tile-local pixels and
 * returns PNG bytes, or NO_TILE when no shape was drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.views.NativePolyline;
import transit.model.views.Polyline;

/**
 * The route shapes overlay of MapFragment3's Google map (the "shapes" switch, zIndex 10 above the
 * base map): tiles drawn from the region database's shapes, each line in its colour and width,
 * from its minimum zoom. The shapes are read on the first tile and kept in cache; clearing cache
 * (onLowMemory, onDestroyView) makes the next tile read them again.
 */
public final class OfflineTileLayer implements TileProvider {
    public final Context context;
    public final Database database;
    public final int tileSize;
    /**
     * Volatile so that a cache filled or cleared on one thread is seen by the tile threads, and
     * null means the next getTile reloads the shapes.
     */
    public volatile Polyline[] cache;

    public OfflineTileLayer(Context context, Database database, int tileSize) {
        this.context = context;
        this.database = database;
        this.tileSize = tileSize;
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        Polyline[] shapes = this.cache;
        if (shapes == null) {
            shapes = this.database.getAllShapes();
            this.cache = shapes;
        }
        // The pixel width of the whole world at this zoom, for example 256 × 4 = 1024 at zoom 2.
        double world = (double) this.tileSize * (1 << zoom);
        double left = (double) x * this.tileSize;
        double top = (double) y * this.tileSize;
        double west = longitudeAt(left, world);
        double east = longitudeAt(left + this.tileSize, world);
        // Screen y grows southward, so the tile's top edge gives north and its bottom edge gives
        // south.
        double north = latitudeAt(top, world);
        double south = latitudeAt(top + this.tileSize, world);
        float density = this.context.getResources().getDisplayMetrics().density;
        Bitmap bitmap = null;
        Canvas canvas = null;
        Paint paint = null;
        for (Polyline shape : shapes) {
            NativePolyline line = (NativePolyline) shape;
            if (zoom < line.minZoom || line.pointCount < 2) {
                continue;
            }
            // A line reaches into the tile when its box does, with a margin of half its width.
            double margin = (east - west) * line.strokeWidth * density / this.tileSize;
            if (line.maxLat < south - margin || line.minLat > north + margin || line.maxLon < west - margin || line.minLon > east + margin) {
                continue;
            }
            // Created only for the first shape that passes, so empty tiles allocate no bitmap.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(this.tileSize, this.tileSize, Bitmap.Config.ARGB_8888);
                canvas = new Canvas(bitmap);
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
            }
            Path path = new Path();
            for (int i = 0; i < line.pointCount; i++) {
                // Points outside the tile get negative or too-large coordinates, and the canvas
                // clips them.
                float px = (float) (xAt(line.longitudes[i], world) - left);
                float py = (float) (yAt(line.latitudes[i], world) - top);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            paint.setColor(line.color);
            paint.setStrokeWidth(line.strokeWidth * density);
            canvas.drawPath(path, paint);
        }
        if (bitmap == null) {
            return TileProvider.NO_TILE;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The bitmap can be freed once its pixels are encoded into the byte stream.
        bitmap.recycle();
        return new Tile(this.tileSize, this.tileSize, out.toByteArray());
    }

    private static double xAt(double longitude, double world) {
        // Longitude 0 maps to world / 2.
        return (longitude + 180.0d) / 360.0d * world;
    }

    private static double yAt(double latitude, double world) {
        // Latitude 0 gives world / 2, and northern latitudes give smaller y.
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5d - Math.log((1.0d + sin) / (1.0d - sin)) / (4.0d * Math.PI)) * world;
    }

    private static double longitudeAt(double px, double world) {
        return px / world * 360.0d - 180.0d;
    }

    private static double latitudeAt(double py, double world) {
        // The inverse of yAt, so the tile edges line up with the projected points.
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0d - 2.0d * py / world))));
    }
}
