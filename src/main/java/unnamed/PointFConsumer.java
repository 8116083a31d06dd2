/*
 * Callback interface with one method that receives a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface PointFConsumer {
    void handlePoint(PointF pointF);
}
