package unnamed;

import kotlin.text.StringsKt;

/** The prefix test R8 outlined from Kotlin's String.startsWith(prefix, ignoreCase). */
public final class StringPrefixes {
    private StringPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
