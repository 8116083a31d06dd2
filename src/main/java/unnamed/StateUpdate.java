package unnamed;

/** One update state the update screen is told about (PackageUpdateViewModel.updates), as UpdateManager delivered it. */
public final class StateUpdate {
    public final DisplayableState state;

    public StateUpdate(DisplayableState state) {
        this.state = state;
    }
}
