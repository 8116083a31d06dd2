package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes the value it is called with into a Compose state (the search field's onFocusChanged: the last focus
 * state). The kind is the shrinker's lambda number (13).
 */
public final class StateWriter implements Function1<Object, Object> {
    public final MutableState state;
    public final byte kind;

    public StateWriter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
