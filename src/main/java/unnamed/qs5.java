package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The shrinker's name for material's indeterminate CircularProgressIndicator: b hands on to it through
 * ProgressBridge.kt (its Color/Dp/StrokeCap parameters are mangled for Java); the mask keeps its defaults.
 */
public final class qs5 {
    private qs5() {
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap, Composer composer,
            int changed, int mask) {
        ProgressBridgeKt.bridgedCircularProgressIndicator(modifier, color, strokeWidth, backgroundColor, strokeCap, mask, composer, 0);
    }
}
