package unnamed;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** MainActivity draws behind the system bars itself (ScrimInsetsFrameLayout paints the insets). */
public final class WindowStyler {
    private WindowStyler() {
    }

    public static void prepare(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }
}
