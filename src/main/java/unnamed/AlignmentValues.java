package unnamed;

import androidx.compose.ui.Alignment;

/** The shrinker's holder of Alignment.Companion values; each field is the real value. */
public final class AlignmentValues {
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment f = Alignment.Companion.getCenter();

    private AlignmentValues() {
    }
}
