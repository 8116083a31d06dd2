/*
 * Static wrappers that pass their arguments straight to kotlin.text functions, with case handling
 * chosen by the caller's ignoreCase flag unless fixed below.
 */
package unnamed;

import kotlin.text.StringsKt;

/** The shrinker's merged Kotlin string tests and edits (kotlin.text). */
public final class StringContains {
    private StringContains() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** equals, optionally ignoring case. */
    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    /**
     * Same call as matches; like Kotlin's String?.equals, it gives true for two nulls.
     */
    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // ignoreCase is fixed to false, so with oldValue "a" an "A" in the text stays unchanged.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer parseInteger(String text) {
        // Returns null instead of throwing when the text is not a decimal int or overflows it,
        // e.g. "2147483648" gives null.
        return StringsKt.toIntOrNull(text);
    }
}
