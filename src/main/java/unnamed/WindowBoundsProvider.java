/*
 * Reads the current window bounds from WindowManager.getCurrentWindowMetrics, either for an
 * Activity as a Rect or for a Context together with display density. The two static instances are
 * separate objects of the same class and behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsProvider implements vg0, dl8 {

    public static final WindowBoundsProvider defaultInstance = new WindowBoundsProvider();
    public static final WindowBoundsProvider compatInstance = new WindowBoundsProvider();

    @Override
    public Rect e(Activity activity) {
        return ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
    }

    @Override
    public zk8 f(Context context, qj1 options) {
        WindowManager wm = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        // The bounds are paired with the display density scale, for example 2.0 on a 320 dpi
        // screen.
        return new zk8(Objects.requireNonNull(wm.getCurrentWindowMetrics().getBounds()), density);
    }

}
