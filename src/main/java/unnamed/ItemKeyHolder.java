package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a stop list item by its index (StopScreenContent's departure rows 20, related stops 21 and links 19):
 * the key function's key of the item at that index.
 */
public final class ItemKeyHolder implements Function1 {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public ItemKeyHolder(Function1 key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return key.invoke(items.get(((Number) obj).intValue()));
    }
}
