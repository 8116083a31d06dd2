package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The shrinker's copies of Compose UI's composition locals (CompositionLocalsKt): each field hands on to the real one. */
public final class UiCompositionLocals {
    public static final CompositionLocal g = CompositionLocalsKt.getLocalGraphicsContext();
    public static final CompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal v = CompositionLocalsKt.getLocalWindowInfo();
    public static final CompositionLocal y = CompositionLocalsKt.getLocalScrollCaptureInProgress();

    private UiCompositionLocals() {
    }
}
