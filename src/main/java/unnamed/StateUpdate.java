package unnamed;

/**
 * One update state the update screen is told about (PackageUpdateViewModel.updates), as UpdateManager
 * delivered it; the observer takes it once through FlowScope.current().
 */
public final class StateUpdate extends FlowScope {
    public final DisplayableState state;

    public StateUpdate(DisplayableState state) {
        super(state);
        this.state = state;
    }
}
