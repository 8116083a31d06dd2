package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import transit.model.ServiceAlert;

/**
 * A note of the loaded departures at the index (StopScreenContent kind 2, shown above the rows even when offline):
 * an alert by its summary, anything else by its own text.
 */
public final class DepartureListLambda implements Function4 {
    public final List items;
    public final byte kind;

    public DepartureListLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            Object item = items.get(index);
            String text = item instanceof ServiceAlert ? String.valueOf(((ServiceAlert) item).getSummary()) : ScreenRows.label(item);
            SimpleScreenKt.ScreenRowView(new ScreenRow.Message(text), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
