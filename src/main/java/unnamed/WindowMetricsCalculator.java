/*
 * Reads the current window bounds and density from the platform WindowManager, through two shared
 * stateless instances. computeWindowMetrics takes the WindowManager from the context itself when
 * it is a UI context, and otherwise from the application context. It then packs the bounds and
 * density into a WindowMetricsResult.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import java.util.Objects;

public final class WindowMetricsCalculator implements WindowMetricsProvider, DensityProvider {
    public static final WindowMetricsCalculator instance = new WindowMetricsCalculator();
    public static final WindowMetricsCalculator secondaryInstance = new WindowMetricsCalculator();

    @Override
    public float computeDensity(Context context) {
        WindowMetrics windowMetrics = context.getSystemService(WindowManager.class).getCurrentWindowMetrics();
        return windowMetrics.getDensity();
    }

    @Override
    public WindowMetricsResult computeWindowMetrics(Context context, WindowMetricsProvider calculator) {
        WindowManager windowManager;
        if (context.isUiContext()) {
            windowManager = context.getSystemService(WindowManager.class);
        } else {
            windowManager = context.getApplicationContext().getSystemService(WindowManager.class);
        }
        final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        // requireNonNull throws at once if the platform returns null bounds.
        Rect bounds = Objects.requireNonNull(windowMetrics.getBounds());
        // Density is read from a fresh getCurrentWindowMetrics call, not from windowMetrics.
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new WindowMetricsResult(bounds, density);
    }
}
