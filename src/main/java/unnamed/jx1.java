package unnamed;

import androidx.compose.ui.Alignment;

/** The shrinker's holder of Alignment.Companion values (SHARED-NAMES: jx1.k, jx1.n); each field is the real value. */
public final class jx1 {
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();

    private jx1() {
    }
}
