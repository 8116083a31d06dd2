/*
 * Runs as a composable lambda. Unless Compose lets it skip, it reads the current search text from
 * the lazily obtained NearbyStopsViewModel2 and shows one text field row through SimpleColumn.
 * Edits in that field go to StateCallback kind 4.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content over a view-model lazy, by kind: 1 the nearby screen's search field (NearbyStopsViewModel2's
 * textFilter; a change lists again, as StateCallback kind 4 does).
 */
public final class StateComposable implements Function2 {
    public final Lazy state;
    public final byte kind;

    public StateComposable(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean no parameter changed, so the composer may skip to the group's
        // end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NearbyStopsViewModel2 viewModel = (NearbyStopsViewModel2) state.getValue();
            Object text = viewModel.textFilter.getValue();
            List<ScreenRow> rows = new ArrayList<>();
            // A null filter shows as an empty field.
            rows.add(new ScreenRow.Field(text != null ? text.toString() : "", ScreenRows.text(R.string.kinds2_search_hint),
                    new StateCallback(state, (byte) 4)));
            SimpleScreenKt.SimpleColumn(rows, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
