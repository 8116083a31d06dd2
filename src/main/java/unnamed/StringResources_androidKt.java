package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's stringResource under the name the shrinker left at its callers, in the 2- and 3-argument forms. */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    public static String stringResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }
}
