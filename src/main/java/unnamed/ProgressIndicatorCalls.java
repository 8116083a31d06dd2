package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The shrinker's outlined form of material's indeterminate CircularProgressIndicator: b hands on to it through
 * ProgressBridge.kt (its Color/Dp/StrokeCap parameters are mangled for Java); the mask keeps its defaults.
 */
public final class ProgressIndicatorCalls {
    private ProgressIndicatorCalls() {
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
            int changed, int mask) {
        ProgressBridgeKt.bridgedCircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap, mask, composer, 0);
    }
}
