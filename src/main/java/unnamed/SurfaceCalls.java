package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/** The shrinker's outlined form of material's Surface: a hands on to it through SurfaceBridge.kt (its parameters are mangled for Java). */
public final class SurfaceCalls {
    private SurfaceCalls() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float elevation, Function2 content, Composer composer,
            int changed, int mask) {
        SurfaceBridgeKt.bridgedSurface(modifier, shape, color, contentColor, elevation, content, mask, composer, 0);
    }
}
