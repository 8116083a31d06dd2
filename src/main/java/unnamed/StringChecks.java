package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence trim/isBlank under the shrinker's name for the helper. */
public final class StringChecks {
    private StringChecks() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
