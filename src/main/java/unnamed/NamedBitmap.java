/*
 * Immutable pair of a name and a Bitmap; the constructor stores both as given, without checks.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NamedBitmap {
    public final String name;
    public final Bitmap bitmap;

    public NamedBitmap(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }
}
