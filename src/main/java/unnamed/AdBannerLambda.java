package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The stop list's ad banner item (StopScreenContent): kind 1 the top banner, kind 2 the bottom one; both show the
 * banner section's view.
 */
public final class AdBannerLambda implements TriInvoker {
    public final RowSection section;
    public final byte kind;

    public AdBannerLambda(RowSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            SimpleScreenKt.ScreenRowView(new ScreenRow.Banner(section), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
