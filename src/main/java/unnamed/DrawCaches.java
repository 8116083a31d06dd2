/*
 * Shared drawing scratch objects: one Paint, several RectF and Path temporaries, and a 32 by 32
 * default bounds rect at the origin. All are static and mutable, so a write by any user is seen by
 * all others.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class DrawCaches {

    public static final Paint PAINT = new Paint();
    public static final RectF DEFAULT_BOUNDS = new RectF(0, 0, 32, 32);
    public static final RectF TEMP_RECT = new RectF();
    public static final RectF TEMP_RECT_2 = new RectF();
    public static final RectF TEMP_RECT_3 = new RectF();
    public static final Path TEMP_PATH = new Path();
    public static final RectF TEMP_RECT_4 = new RectF();
    public static final Path TEMP_PATH_2 = new Path();
    public static final RectF TEMP_RECT_5 = new RectF();
}
