/*
 * Holds two Compose MutableStates, the first set from the constructor argument and the second
 * starting false, and returns itself as its value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class StateHolder4 implements StateOwner
{
    public final MutableState state;
    public final MutableState secondaryState;
    
    public StateHolder4(final boolean initial) {
        this.state = StateFactory.createState(initial);
        this.secondaryState = StateFactory.createState(Boolean.FALSE);
    }
    
    @Override
    public final Object getValue() {
        return this;
    }
}
