/*
 * Interface for a drawing surface. It covers shape, line, path and image drawing with a paint
 * handle, rectangle and path clipping, transforms through rotate, scale, translate and setMatrix,
 * and a save/restore stack. It also has flush and reset. The circle's center and the line's end
 * points are each passed as a single long rather than as separate x and y values.
 */
package unnamed;

public interface DrawCommands {

    /**
     * Default helper that clips to a Rect2 by passing its four edges in left, top, right, bottom
     * order, always with op 1.
     */
    static void clipRect(DrawCommands drawCommands, Rect2 rect2) {
        drawCommands.clipRect(rect2.left, rect2.top, rect2.right, rect2.bottom, 1);
    }

    void clipPath(PathHandle path);

    void clipRect(float left, float top, float right, float bottom, int op);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHandle paint);

    void drawCircle(float radius, long center, PaintHandle paint);

    void drawImage(ImageHandle image, PaintHandle paint);

    void drawLine(long start, long end, PaintHandle paint);

    void drawOval(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHandle paint);

    void drawPath(PathHandle path, PaintHandle paint);

    void drawImageRect(ImageHandle image, long first, long second, long third, PaintHandle paint);

    void drawRect(float left, float top, float right, float bottom, PaintHandle paint);

    void drawRoundRect(Rect2 rect, PaintHandle paint);

    void flush();

    void reset();

    void restore();

    void rotate(float degrees);

    void save();

    void scale(float x, float y);

    void setMatrix(float[] matrix);

    void translate(float x, float y);
}
