/*
 * Draws the departures section's header as one composable column: a header title, a select-time
 * action, and an earlier-departures action that appears only once the departures channel has data.
 * Each run rebuilds the row list and hands it to SimpleColumn. The two click callbacks are passed
 * through unchanged as the rows' actions.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The departures title of the stop list (StopScreenContent kind 1): the title, choosing the start time and, once
 * the departures are loaded, the earlier departures.
 */
public final class DeparturesHeaderLambda implements TriInvoker {
    public final EventChannel departures;
    public final Function0 onEarlierClick;
    public final Function0 onSelectTimeClick;
    public final byte kind;

    public DeparturesHeaderLambda(EventChannel departures, Function0 onEarlierClick, Function0 onSelectTimeClick, byte kind) {
        this.departures = departures;
        this.onEarlierClick = onEarlierClick;
        this.onSelectTimeClick = onSelectTimeClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The body runs unless the flags mark the call as unchanged (16 under mask 17) without the
        // force bit 1. A skipped call must close its group with skipToGroupEnd.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List<ScreenRow> rows = new ArrayList<>();
            rows.add(new ScreenRow.Header(ScreenRows.text(R.string.kinds2_departures)));
            ScreenRows.action(rows, R.string.kinds2_select_time, onSelectTimeClick);
            // Before the channel has data the column holds two rows; after that it holds three.
            if (departures.hasData()) {
                ScreenRows.action(rows, R.string.kinds2_planner_earlier, onEarlierClick);
            }
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
