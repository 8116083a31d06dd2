package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The header click of AppUtils.ItemListPanel (the filter panel): hands on to the panel's onSelectAll. The kind is
 * the shrinker's lambda number (2).
 */
public final class ToggleLambda implements Function0<Object> {
    public final Function0 action;
    public final byte kind;

    public ToggleLambda(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
