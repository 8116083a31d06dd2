/*
 * Applies edge-to-edge styling to a window: the decor stops fitting system windows, and the status
 * bar takes its style's light or dark scrim. The navigation bar always takes its style's dark
 * scrim, and a controller chosen by API level sets the status icon lightness.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStrategy extends EdgeToEdgeStyle2 {
    @Override
    public void applyStatusBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean darkStatusBar, boolean darkNavigationBar) {
        // Each getClass call throws NullPointerException on a null argument before the window is
        // touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowFitting.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(darkStatusBar ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarStyle.darkScrim);
        TypedHolder insetsController = new TypedHolder(view);
        // For example, SDK 33 picks the Api30 controller.
        int i = Build.VERSION.SDK_INT;
        (i >= 35 ? new WindowInsetsControllerApi35(window, insetsController)
                : i >= 30 ? new WindowInsetsControllerApi30(window, insetsController)
                : i >= 26 ? new WindowInsetsControllerApi26(window, insetsController)
                : new WindowInsetsControllerBase(window, insetsController)).setAppearanceLightStatusBars(!darkStatusBar);
    }
}
