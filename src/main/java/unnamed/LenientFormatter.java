package unnamed;

import com.google.common.base.Strings;

/** Hands on to Guava's Strings.lenientFormat (each %s takes the next argument), which R8 outlined here. */
public final class LenientFormatter {
    private LenientFormatter() {
    }

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
