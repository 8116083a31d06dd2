package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A one-button item of the stop list (StopScreenContent): kind 8 the later departures (the departures footer), 9 the
 * location permission (the related stops' missing-permission notice), 10 all related stops (their footer).
 */
public final class FooterLambda implements TriInvoker {
    public final Function0 onClick;
    public final byte kind;

    public FooterLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List<ScreenRow> rows = new ArrayList<>();
            int label = kind == 8 ? R.string.kinds2_planner_later : kind == 9 ? R.string.kinds2_fix_permission : R.string.kinds2_show_all;
            ScreenRows.action(rows, label, onClick);
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
