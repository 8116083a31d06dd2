package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose's composition locals under the names the screens read them by: density = LocalDensity, clickHandler = LocalHapticFeedback. */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal clickHandler = CompositionLocalsKt.getLocalHapticFeedback();

    private CompositionLocals() {
    }
}
