/*
 * Zero-argument callback that performs haptic feedback of type 0 through the given HapticFeedback,
 * then sets a MutableState to true and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueLambda implements Function0 {
    /**
     * Read only to pick a switch case in invoke; it changes nothing in the outcome.
     */
    public final byte kind;
    /**
     * Passed to Haptics.perform on every invocation, each time with feedback type 0.
     */
    public final HapticFeedback callback;
    /**
     * This class only ever writes Boolean.TRUE, so a second call leaves the state true while still
     * repeating the feedback.
     */
    public final MutableState state;
    public SetTrueLambda(HapticFeedback callback, MutableState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // All cases and the default are identical, so any kind value behaves the same: the long
        // press's haptic feedback (type 0), then the state turns true.
        switch (kind) {
            default:
                // Feedback happens before the state write; if perform throws, the state is left
                // unchanged.
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                // Unit.INSTANCE is the result Kotlin callers expect from a Unit-returning
                // Function0.
                return Unit.INSTANCE;
            case 1:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                Haptics.perform(callback, 0);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
