package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * A per-position value of a list's items, by kind: 6 the content type of the nearby list's notice rows
 * (ScreenContent2 hands it to LazyListScope.items): the notice at that position.
 */
public final class ListKeyLambda implements Function1 {
    public final List items;
    public final byte kind;

    public ListKeyLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return items.get(((Number) index).intValue());
    }
}
