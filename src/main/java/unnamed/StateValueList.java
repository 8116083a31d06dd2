/*
 * A read-only list view over a StateContainer's states array; get returns the current value of the
 * indexed state and size is the array length.
 */
package unnamed;

public final class StateValueList extends FixedList {
    public final StateContainer state;

    public StateValueList(StateContainer stateContainer) {
        this.state = stateContainer;
    }

    @Override
    public final boolean isReadOnlyView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        return this.state.states[i].getValue();
    }

    @Override
    public final int size() {
        return this.state.states.length;
    }
}
