/*
 * Contract for storing bitmaps with their headers by key, loading them and trimming memory.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageTileCache {

    void trimMemory(int level);

    ImageTileEntry load(CacheKeyHolder key);
    void store(CacheKeyHolder key, Bitmap image, Map headers);


}
