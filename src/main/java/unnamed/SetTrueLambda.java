package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs the same two steps.
 */
public final class SetTrueLambda implements Function0 {
    public final byte kind;
    public final ClickHandler callback;
    public final MutableState state;
    public SetTrueLambda(ClickHandler callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All cases and the default are identical, so any kind value behaves the same. callback
        // must be an IndexCallback or the cast throws.
        switch (kind) {
            default:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                ((IndexCallback) callback).onIndex(0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
