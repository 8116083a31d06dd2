/*
 * Declares a callback that receives a view's layout bounds, flags and an int array outLocation.
 */
package unnamed;

import android.view.View;

public interface ViewLayoutCallback extends LayoutCallbackBase {
    void onLayout(View view, int left, int top, int right, int bottom, int flags, int[] outLocation);
}
