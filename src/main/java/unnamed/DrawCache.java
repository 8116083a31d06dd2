/*
 * Shared drawing objects reused instead of allocated on each draw: one Paint, a 32 by 32 bounds
 * rectangle at the origin, and scratch RectF and Path objects. Because they are mutable statics,
 * callers using the same object at once overwrite each other's values.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class DrawCache {
   public static final Paint paint = (new Paint());
   public static final RectF iconBounds = new RectF(0.0F, 0.0F, 32.0F, 32.0F);
   public static final RectF tempRect1 = new RectF();
   public static final RectF tempRect2 = new RectF();
   public static final RectF tempRect3 = new RectF();
   public static final Path tempPath1 = new Path();
   public static final RectF tempRect4 = new RectF();
   public static final Path tempPath2 = new Path();
   public static final RectF tempRect5 = new RectF();
   public static final Path tempPath3 = new Path();
   public static final RectF tempRect6 = new RectF();
   public static final Path tempPath4 = new Path();
}
