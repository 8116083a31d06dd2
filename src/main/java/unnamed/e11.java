package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The shrinker's name for Compose UI's composition locals (CompositionLocalsKt): each field hands on to the real one. */
public final class e11 {
    public static final ProvidableCompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal v = CompositionLocalsKt.getLocalWindowInfo();

    private e11() {
    }
}
