/*
 * Static wrappers over kotlin.text search, split, trim and substring functions. A trailing mask is
 * decoded the way default arguments are: a set bit means that argument is left at its default, and
 * the passed value is ignored.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * The shrinker's merged Kotlin string functions (kotlin.text). Members taking a trailing {@code mask} are the
 * {@code $default} forms: bit 2 leaves the start index at its default, bit 4 leaves ignoreCase false.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence text, char c, int start, int mask) {
        // Bit 2 replaces start with 0, e.g. mask 2 with start 5 still searches from the first
        // char; ignoreCase is fixed to false.
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : start, false);
    }

    public static int indexOfChar(CharSequence text, char c, int start, int mask) {
        return indexOf(text, c, start, mask);
    }

    public static int indexOf(CharSequence text, String s, int start, boolean ignoreCase, int mask) {
        // Bit 4 forces ignoreCase false even when true is passed; with mask 6 both the start and
        // the case flag take their defaults.
        return StringsKt.indexOf(text, s, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, char c, int start, int mask) {
        // The default start is the last index, so the search covers the whole text backwards; on
        // empty text that start is -1 and the result is -1.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? text.length() - 1 : start, false);
    }

    /** split(delimiters) with ignoreCase false and no limit. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        // mask is not read; limit 0 means no limit, so every part is kept, including empty ones
        // between adjacent delimiters.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Same call as trim: only leading and trailing whitespace is removed.
     */
    public static CharSequence normalize(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String substringBefore(String text, String delimiter) {
        // When the delimiter is absent the whole text comes back, e.g. "abc" with "/" gives "abc".
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /**
     * Unlike the other members, the delimiter comes before the text; it splits at the last
     * occurrence and returns missing when there is none.
     */
    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
