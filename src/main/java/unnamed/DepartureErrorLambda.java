/*
 * Draws the list item shown when departures failed to load: an error message row and a retry
 * action wired to onRetryClick, laid out as a simple column. When the composer may skip, the item
 * keeps its previous content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stop list's item when the departures failed to load (StopScreenContent kind 17): the error and a retry.
 */
public final class DepartureErrorLambda implements TriInvoker {
    public final EventChannel departures;
    public final Function0 onRetryClick;
    public final byte kind;

    public DepartureErrorLambda(EventChannel departures, Function0 onRetryClick, byte kind) {
        this.departures = departures;
        this.onRetryClick = onRetryClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Composes only when the changed bits say the inputs may differ or the composer is not
        // skipping; otherwise the group is skipped as unchanged.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List<ScreenRow> rows = new ArrayList<>();
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_error)));
            // Appends a retry row, labelled from resources, that is wired to onRetryClick.
            ScreenRows.action(rows, R.string.kinds2_retry, onRetryClick);
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
