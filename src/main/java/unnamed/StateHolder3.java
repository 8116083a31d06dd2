/*
 * Wraps a stage number in a StageValue and keeps it in an ObservableState from StateFactory.
 */
package unnamed;

public final class StateHolder3 implements StageHolder {
    public final ObservableState valueHolder;

    public StateHolder3(int stage) {
        ObservableState state = StateFactory.newState(new StageValue(stage));
        this.valueHolder = state;
    }
}
