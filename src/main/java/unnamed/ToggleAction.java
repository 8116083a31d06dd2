package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Open/close actions over a Boolean state (a dropdown's or a header's expanded flag), by kind: 9 toggles it,
 * 19 opens (true), 8 and 20 close (false: the dropdown's dismiss request).
 */
public final class ToggleAction implements Function0 {
    public final MutableState state;
    public final byte kind;

    public ToggleAction(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.valueOf(!Boolean.TRUE.equals(state.getValue())));
                break;
        }
        return Unit.INSTANCE;
    }
}
