package unnamed;

import kotlin.text.StringsKt;

/** Prefix and suffix tests as the shrinker outlined them: hand on to Kotlin's String.startsWith/endsWith. */
public final class StringAffixes {
    private StringAffixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
