package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One-argument callback over two captured values whose body is selected by kind. Kind 16 (the
 * favourite picker's folder path, SwitchLambda kind 5): a level's index is handed, with the
 * loaded state, to the folder callback (ActionDispatcher kind 0 cuts the path back to it).
 */
public final class ListItemLambda implements Function1 {
    public final byte kind;
    public final Function2 callback;
    public final Object state;

    public ListItemLambda(Function2 callback, Object state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object index) {
        return callback.invoke(state, index);
    }
}
