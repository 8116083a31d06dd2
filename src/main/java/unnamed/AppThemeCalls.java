package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The shrinker's outlined form of the app theme wrapper: a(preview, content, ...) hands on to ThemeTokens.theme. */
public final class AppThemeCalls {
    private AppThemeCalls() {
    }

    public static void a(boolean preview, Function2 content, Composer composer, int changed, int mask) {
        ThemeTokens.theme(preview, content, composer, changed, mask);
    }
}
