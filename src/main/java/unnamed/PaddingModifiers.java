/*
 * Static Java entry points for padding a Compose Modifier. Each overload takes plain float values
 * and passes them unchanged to one of four Checks members: four sides, four sides with a mask, two
 * axes, or one value for all sides. Several names lead to the same call. No member reads or keeps
 * state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Hands on to Compose's padding modifiers (through Checks, whose Kotlin members take Dp values), which R8 outlined
 * here under several names. mask bit 1/2/4/8 leaves start/top/end/bottom at 0 (the Kotlin default).
 */
public final class PaddingModifiers {
    /**
     * The private constructor keeps the class from being instantiated; every member is static.
     */
    private PaddingModifiers() {
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Checks.padding(modifier, start, top, end, bottom);
    }

    /**
     * The mask is passed on untouched; zeroing the flagged sides is left to
     * Checks.paddingWithDefaults.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Checks.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return Checks.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Checks.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    /**
     * This overload, padding with a mask and paddingWithDefaults all make the same call, so they
     * give the same result.
     */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Checks.paddingWithDefaults(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Checks.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return Checks.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingXy(Modifier modifier, float horizontal, float vertical) {
        return Checks.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return Checks.paddingAll(modifier, all);
    }
}
