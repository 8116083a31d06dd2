/*
 * Draws the stop list's item for when the loaded departures are empty: a one-row column holding
 * the empty-state message. Compose calls invoke with the item scope, composer and change flags,
 * and the row is drawn only when those flags allow it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The stop list's item when the loaded departures are empty (StopScreenContent kind 2).
 */
public final class EmptyDeparturesLambda implements TriInvoker {
    public final String stopName;
    public final byte kind;

    public EmptyDeparturesLambda(String stopName, byte kind) {
        this.stopName = stopName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The flags masked with 17 equal 16 when Compose reports this call unchanged and not
        // forced; then the group is skipped and its earlier output kept.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            List<ScreenRow> rows = new ArrayList<>();
            rows.add(new ScreenRow.Message(ScreenRows.text(R.string.kinds2_empty)));
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
