package unnamed;

import androidx.compose.ui.Alignment;

/** The shrinker's holder of Alignment.Companion values (SHARED-NAMES: jx1.k, jx1.n, jx1.f); each field is the real value. */
public final class jx1 {
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment f = Alignment.Companion.getCenter();

    private jx1() {
    }
}
