/*
 * Static helpers on packed ARGB ints that convert CIE XYZ to sRGB, alpha-composite one color over
 * another and replace the alpha byte. compositeColors computes the result alpha first and passes
 * it to blendChannel for each of red, green and blue.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils2 {

    public static final ThreadLocal threadLocalCache = new ThreadLocal();

    /**
     * Inputs are on a 0 to 100 scale, hence the division by 100. The matrix gives linear sRGB, the
     * piecewise step applies the sRGB transfer curve, and each channel is rounded and clamped to
     * 0..255, so out-of-gamut values saturate.
     */
    public static int xyzToColor(double x, double y, double z) {
        double r = (3.2406 * x - 1.5372 * y - 0.4986 * z) / 100.0;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double b = (0.0557 * x - 0.204 * y + 1.057 * z) / 100.0;
        r = r > 0.0031308 ? (1.055 * Math.pow(r, 1.0 / 2.4) - 0.055) : 12.92 * r;
        g = g > 0.0031308 ? (1.055 * Math.pow(g, 1.0 / 2.4) - 0.055) : 12.92 * g;
        b = b > 0.0031308 ? (1.055 * Math.pow(b, 1.0 / 2.4) - 0.055) : 12.92 * b;
        int r2 = (int) Math.round(r * 255.0);
        if (r2 < 0) {
            r2 = 0;
        } else {
            r2 = Math.min(r2, 255);
        }
        int r3 = r2;
        int g2 = (int) Math.round(g * 255.0);
        if (g2 < 0) {
            g2 = 0;
        } else {
            g2 = Math.min(g2, 255);
        }
        int g3 = g2;
        int b2 = (int) Math.round(b * 255.0);
        if (b2 < 0) {
            b2 = 0;
        } else {
            b2 = Math.min(b2, 255);
        }
        return Color.rgb(r3, g3, b2);
    }

    public static int compositeColors(int foreground, int background) {
        int foregroundAlpha = Color.alpha(foreground);
        int backgroundAlpha = Color.alpha(background);
        // The over operator sets the result alpha: foreground alpha 128 over background alpha 255
        // gives 255 - 0*127/255 = 255, and two fully transparent colors give 0.
        int a = 255 - (255 - backgroundAlpha) * (255 - foregroundAlpha) / 255;
        return Color.argb(a, ColorUtils2.blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, a), ColorUtils2.blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, a), ColorUtils2.blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, a));
    }

    public static int blendChannel(int f, int fa, int b, int ba, int a) {
        // Returning 0 when a is 0 avoids division by zero. Integer division truncates; red 255 at
        // alpha 255 gives 255*255*255/(255*255) = 255.
        return a == 0 ? 0 : ((f * 255 * fa) + ((b * ba) * (255 - fa))) / (a * 255);
    }

    public static int setAlphaComponent(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            Logger3.fail("alpha must be between 0 and 255.");
            return 0;
        }
        // The mask keeps the low 24 color bits and the shifted alpha fills the top byte, so
        // setAlphaComponent(0xFF336699, 0x80) gives 0x80336699.
        return (16777215 & color) | (alpha << 24);
    }
}
