/*
 * Holds a float transform function, a MutatorMutex and three boolean Compose states, all created
 * in the constructor with the states starting false. isEnabled reads activeState. transform passes
 * a value through the source function and unboxes the Number it returns. runInScope wraps the
 * priority and block in a Block bound to this holder and runs it through ParcelReader2.read with
 * the caller's continuation.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObservableState implements unnamed.StateHolder {
    public final Function1 source;
    public final Listener listener;
    public final MutatorMutex mutex;
    public final MutableState activeState;
    public final MutableState loadingState;
    public final MutableState failedState;

    public ObservableState(Function1 source) {
        this.source = source;
        this.listener = new Listener(this);
        this.mutex = new MutatorMutex();
        Boolean initial = Boolean.FALSE;
        this.activeState = unnamed.StateFactory.create(initial);
        this.loadingState = unnamed.StateFactory.create(initial);
        this.failedState = unnamed.StateFactory.create(initial);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean) this.activeState.getValue();
    }

    @Override
    public final Object runInScope(MutatePriority priority, Function2 block, SuspendContinuation continuation) {
        Object result = ParcelReader2.read(new Block(this, priority, block, null, (byte) 14), continuation);
        // The suspension marker is passed back untouched so the caller suspends; any other result
        // collapses to Unit.
        return result == SuspendState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float transform(float value) {
        // source must return a Number, or the cast throws ClassCastException.
        return ((Number) this.source.invoke(value)).floatValue();
    }
}
