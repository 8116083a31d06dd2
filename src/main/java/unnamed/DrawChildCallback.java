/*
 * Declares one hook that draws a child view onto a canvas at a drawing time.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public interface DrawChildCallback {
    boolean drawChildDefault(Canvas canvas, View child, long drawingTime);
}
