/*
 * Makes a window draw edge to edge: content is laid out behind both system bars, and the bars are
 * made transparent. It then picks an API-level-specific SystemBarController for the window and
 * sets the light or dark appearance of the bar icons. Every argument is null-checked first through
 * getClass, which throws NullPointerException on null.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeWindowHelper {
    @Override
    public void applyStyle(
            BarStyle lightSystemStyle,
            BarStyle darkSystemStyle,
            Window window,
            View interimView,
            boolean lightBar,
            boolean lightIcons) {
        lightSystemStyle.getClass();
        darkSystemStyle.getClass();
        window.getClass();
        interimView.getClass();
        // Content no longer fits inside the system bars, so the view must apply insets itself.
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // Only the navigation bar keeps its contrast scrim; the status bar stays fully
        // transparent.
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(true);
        TypedHolder wic = new TypedHolder(interimView);
        SystemBarController wicc;
        // The newest matching branch wins, for example SDK 33 takes the API 30 controller and SDK
        // 28 the API 26 one.
        if (Build.VERSION.SDK_INT >= 35) {
            wicc = new WindowInsetsControllerApi35(window, wic);
        } else if (Build.VERSION.SDK_INT >= 30) {
            wicc = new WindowInsetsControllerApi30(window, wic);
        } else if (Build.VERSION.SDK_INT >= 26) {
            wicc = new WindowInsetsControllerApi26(window, wic);
        } else {
            wicc = new WindowInsetsControllerLegacy(window, wic);
        }
        // Both flags are inverted, so lightBar true asks for non-light status bar icons.
        wicc.setAppearanceLightStatusBars(!lightBar);
        wicc.setAppearanceLightNavigationBars(!lightIcons);

    }
}
