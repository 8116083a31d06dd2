/*
 * Computes the window's usable height in pixels: the display height minus the top of the visible
 * frame, minus any part of that frame reaching below the display.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;

public final class ScreenHeightHelper {
    public static final ScreenHeightHelper INSTANCE = new ScreenHeightHelper();

    public final int getUsableHeight(Window window) {
        // Screen height
        DisplayMetrics displaymetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;

        // Visible frame of the decor view
        Rect r = new Rect();
        View contentView = window.getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        int statusBarHeight = r.top;
        // With a screen height of 2000 and a frame spanning 60 to 2050, 60 + 50 = 110 is
        // subtracted, giving 1890.
        if (r.bottom > screenHeight) {
            statusBarHeight += r.bottom - screenHeight;
        }
        int contentAreaHeight = screenHeight - statusBarHeight;

        return contentAreaHeight;
    }
}
