package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click of one filter option row of AppUtils.ItemListPanel: hands the option to the panel's onRemove. The kind
 * is the shrinker's lambda number (20).
 */
public final class ItemClickLambda implements Function0<Object> {
    public final Function1 onRemove;
    public final Object item;
    public final byte kind;

    public ItemClickLambda(Function1 onRemove, Object item, byte kind) {
        this.onRemove = onRemove;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onRemove.invoke(item);
    }
}
