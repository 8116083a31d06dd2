package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8's merged outlines under this name: a string resource read inside its own replace group
 * (startReplaceGroup(key), stringResource, endReplaceGroup), the exception of a `when` branch that
 * must not be reached (its empty group opened and closed first), and the toString forms
 * "prefix" + a + "middle" + b + "suffix".
 */
public final class Strings {
    private Strings() {
    }

    /** The resource string read in the replace group key; the flag is R8's end(isNode) argument (false). */
    public static String groupString(Composer composer, int key, int id, Composer same, boolean node) {
        composer.startReplaceGroup(key);
        String text = StringResources.stringResource(id, composer);
        composer.endReplaceGroup();
        return text;
    }

    public static String stringResource(Composer composer, int key, int id, Composer same, boolean node) {
        return groupString(composer, key, id, same, node);
    }

    public static String grouped(Composer composer, int key, int id, Composer same, boolean node) {
        return groupString(composer, key, id, same, node);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean node) {
        return groupString(composer, key, id, same, node);
    }

    public static String resourceString(Composer composer, int key, int id, Composer same, boolean node) {
        return groupString(composer, key, id, same, node);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /** An unreachable `when` branch: its (empty) replace group, then the exception to throw. */
    public static NoWhenBranchMatchedException groupError(int key, Composer composer, boolean node) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException unexpectedBranch(int key, Composer composer, boolean node) {
        return groupError(key, composer, node);
    }

    public static NoWhenBranchMatchedException unexpectedItem(int key, Composer composer, boolean node) {
        return groupError(key, composer, node);
    }

    public static NoWhenBranchMatchedException unexpectedGroup(int key, Composer composer, boolean node) {
        return groupError(key, composer, node);
    }

    public static NoWhenBranchMatchedException groupMismatch(int key, Composer composer, boolean node) {
        return groupError(key, composer, node);
    }

    /** prefix + a + middle + b + suffix */
    public static String joinInts(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }

    public static String formatPair(int a, int b, String prefix, String middle, String suffix) {
        return joinInts(a, b, prefix, middle, suffix);
    }

    public static String describe(int a, int b, String prefix, String middle, String suffix) {
        return joinInts(a, b, prefix, middle, suffix);
    }

    public static String formatIndexError(int a, int b, String prefix, String middle, String suffix) {
        return joinInts(a, b, prefix, middle, suffix);
    }
}
