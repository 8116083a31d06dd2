/*
 * Builds one lazy-list row per index. It first uses Compose's change bits to decide whether this
 * call must recompose. If so, it reads the item, turns it into a title and draws a ScreenRowView
 * whose click passes that same item back.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import transit.common.model.SimpleLink;
import transit.model.ServiceAlert;

/**
 * A clickable stop list row of the item at the index (StopScreenContent): kind 3 a service alert (its summary), kind 2
 * a useful link (its name); a tap hands the item to onClick.
 */
public final class LazyItemLambda implements Function4 {
    public final List items;
    public final Function1 onClick;
    public final List source;
    public final byte kind;

    public LazyItemLambda(List items, Function1 onClick, List source, byte kind) {
        this.items = items;
        this.onClick = onClick;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        // Bits 16 and 32 carry the index's change state. When the caller left both unset, the
        // composer is asked instead: an index equal to the last one gives 16, a new one gives 32.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            Object item = items.get(index);
            // Any kind other than 3 is read as a SimpleLink, so a mismatched list fails here with
            // ClassCastException.
            String title = kind == 3 ? String.valueOf(((ServiceAlert) item).getSummary()) : ((SimpleLink) item).getDisplayName();
            SimpleScreenKt.ScreenRowView(new ScreenRow.Item(title, null, () -> onClick.invoke(item)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
