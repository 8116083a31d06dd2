/*
 * Sets the window's display cutout mode to 1 through WindowAttributesHelper when the window is
 * configured.
 */
package unnamed;

import android.view.Window;

public class EdgeToEdgeWindowHelper extends WindowHelperBase {

    @Override
    public void configureWindow(Window window) {
        WindowAttributesHelper.setCutoutMode(window.getAttributes(), 1);
    }
}
