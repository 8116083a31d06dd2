/*
 * Holds one paint, a 32 by 32 icon box at the origin, three empty rects and a path. All are
 * created once at class load and shared by every user, so any state one caller leaves in them is
 * seen by the next.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class ShapeCache {
	public static final Paint paint = new Paint();
	public static final RectF iconBounds = new RectF(0.0f, 0.0f, 32.0f, 32.0f);
	public static final RectF scratchRectA = new RectF();
	public static final RectF scratchRectB = new RectF();
	public static final RectF scratchRectC = new RectF();
	public static final Path path = new Path();
}
