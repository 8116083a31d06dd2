/*
 * Maps Android screen density values (dpi) to image file suffixes such as @2x.png. Densities that
 * exist only on newer platforms are added when sdkInt is high enough. The density field is stored
 * but never used for a lookup here.
 */
package unnamed;

import android.util.SparseArray;

public final class DensityToSuffixMap extends SparseArray {
    public final int density;

    public DensityToSuffixMap(int density, int sdkInt) {
        // The capacity of 4 is only a hint; the array grows to hold the 8 to 15 entries.
        super(4);
        this.density = density;
        put(120, "@1x.png");
        put(160, "@1x.png");
        put(240, "@2x.png");
        put(320, "@3x.png");
        put(480, "@3x.png");
        put(640, "@4x.png");
        put(400, "@3x.png");
        put(560, "@4x.png");
        // Example: sdkInt 23 adds 280, 360 and 420, for 11 entries, with 280 mapped to @2x.png.
        if (sdkInt >= 22) {
            put(280, "@2x.png");
        }
        if (sdkInt >= 23) {
            put(360, "@3x.png");
            put(420, "@3x.png");
        }
        if (sdkInt >= 25) {
            put(260, "@2x.png");
            put(300, "@2x.png");
            put(340, "@3x.png");
        }
        if (sdkInt >= 28) {
            put(440, "@3x.png");
        }
    }
}
