/*
 * Holds process-wide static drawing objects shared by all callers: one Paint, a 32 by 32 rectangle
 * at the origin, three empty rectangles and one Path.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class DrawingScratch {
    public static final Paint paint = new Paint();
    public static final RectF iconBounds = new RectF(0.0f, 0.0f, 32.0f, 32.0f);
    public static final RectF tempRect1 = new RectF();
    public static final RectF tempRect2 = new RectF();
    public static final RectF tempRect3 = new RectF();
    public static final Path tempPath = new Path();
}
