package unnamed;

/** The update run's outcome to show once on the update screen (a DisplayableState). */
public final class StateUpdate extends FlowScope {
    public StateUpdate(DisplayableState state) {
        super(state);
    }
}
