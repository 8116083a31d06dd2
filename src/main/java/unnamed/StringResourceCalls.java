package unnamed;

import androidx.compose.runtime.Composer;

/** The shrinker's outlined string resource reads; each member hands on to StringResources (stringResource(id[, args])). */
public final class StringResourceCalls {
    private StringResourceCalls() {
    }

    public static String j(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String k(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceArgs(id, formatArgs, composer);
    }
}
