package unnamed;

import android.graphics.Canvas;
import android.view.View;

public interface DrawChildCallback {
    boolean drawChild2(Canvas canvas, View child, long drawingTime);
}
