package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The shrinker's outlined padding modifiers: each member hands on to the real padding call through
 * Checks (Dp parameters are mangled for Java). A set mask bit leaves that side at its default, 0.dp.
 */
public final class PaddingCalls {
    private PaddingCalls() {
    }

    /** Modifier.padding(all). */
    public static Modifier E(Modifier modifier, float all) {
        return Checks.paddingAll(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier F(Modifier modifier, float horizontal, float vertical) {
        return Checks.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with the default mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier G(Modifier modifier, float horizontal, float vertical, int mask) {
        return Checks.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Modifier H(Modifier modifier, float start, float top, float end, float bottom) {
        return Checks.padding(modifier, start, top, end, bottom);
    }

    /** Modifier.padding(start, top, end, bottom) with the default mask. */
    public static Modifier I(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Checks.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }
}
