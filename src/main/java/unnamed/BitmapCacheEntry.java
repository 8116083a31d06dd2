/*
 * Holder whose final fields pair a Bitmap with a headers map and a size in bytes, all set by the
 * constructor.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapCacheEntry {
    public final Bitmap bitmap;
    public final Map headers;
    public final int sizeBytes;

    public BitmapCacheEntry(Bitmap bitmap, Map headers, int sizeBytes) {
        this.bitmap = bitmap;
        this.headers = headers;
        this.sizeBytes = sizeBytes;
    }
}
