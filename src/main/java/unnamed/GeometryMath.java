/*
 * Static float and PointF helpers: clamping, an integer floor modulo, point addition, and linear
 * interpolation delegated to ColorUtils.interpolate.
 */
package unnamed;

import android.graphics.PointF;

public abstract class GeometryMath {
    public static final PointF ZERO = new PointF(0.0f, 0.0f);

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Limits the value to the range 0 to 255; for example, 300 gives 255 and -4 gives 0.
     */
    public static int clampByte(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Both arguments are truncated toward zero to ints. When the signs differ and the division is
     * inexact, the quotient is lowered by one, so the result takes the divisor's sign. For -7 and
     * 3, q goes from -2 to -3 and the result is -7 + 9 = 2. A divisor whose magnitude is below 1
     * truncates to 0 and throws ArithmeticException.
     */
    public static int floorMod(float dividend, float divisor) {
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        boolean sameSign = (x ^ y) >= 0;
        quotient = !sameSign && x / y * y != x ? quotient - 1 : quotient;
        return x - y * quotient;
    }

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float lerp(float start, float stop, float fraction) {
        return ColorUtils.interpolate(stop, start, fraction, start);
    }
}
