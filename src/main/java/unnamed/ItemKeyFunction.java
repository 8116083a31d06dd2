package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a stop list item by its index (StopScreenContent's alerts 27, departure notes 25, departure
 * rows 28, related stops 29 and links 26): the items of a section share one type, so none is given.
 */
public final class ItemKeyFunction implements Function1 {
    public final List items;
    public final byte kind;

    public ItemKeyFunction(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        items.get(((Number) obj).intValue());
        return null;
    }
}
