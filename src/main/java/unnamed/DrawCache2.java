/*
 * Static, preallocated Paint, Path and RectF objects, so drawing code can reuse them instead of
 * allocating new ones during drawing.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Shared drawing objects reused across draw calls.
 */
public abstract class DrawCache2 {
  public static final Paint fillPaint = new Paint();
  /**
   * A 32 by 32 box at the origin. Every object here is mutable and shared by all callers, so each
   * user must set it fully before reading it.
   */
  public static final RectF iconBounds = new RectF(0.0F, 0.0F, 32.0F, 32.0F);
  public static final RectF tmpRectA = new RectF();
  public static final RectF tmpRectB = new RectF();
  public static final RectF tmpRectC = new RectF();
  public static final Path clipPath = new Path();
  public static final RectF tmpRectD = new RectF();
  public static final Path pathCache = new Path();
}
