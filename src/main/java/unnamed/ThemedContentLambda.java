package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme's content, by kind: 5 (ComposeContentLambda kind 27, inside the banner slots' tap handler) the screen's
 * content with the theme's colour set (settings) provided to it.
 */
public final class ThemedContentLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ThemedContentLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppColors settings = (AppColors) this.first;
        Function2 content = (Function2) this.second;
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CompositionLocalKt.CompositionLocalProvider(ThemeTokens.localColors.provides(settings), content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
