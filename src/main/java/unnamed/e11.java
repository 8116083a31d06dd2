package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The shrinker's name for Compose UI's composition locals (CompositionLocalsKt): each field hands on to the real one. */
public final class e11 {
    public static final CompositionLocal g = CompositionLocalsKt.getLocalGraphicsContext();
    public static final CompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal v = CompositionLocalsKt.getLocalWindowInfo();
    public static final CompositionLocal y = CompositionLocalsKt.getLocalScrollCaptureInProgress();

    private e11() {
    }
}
