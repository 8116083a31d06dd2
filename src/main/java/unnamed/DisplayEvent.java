package unnamed;

/** The update run ended: its result (UpToDateResult, CheckFailed, UpdateFailure), shown when displayable. */
public final class DisplayEvent extends UpdateEvent {
    public final DisplayableState state;

    public DisplayEvent(DisplayableState state) {
        this.state = state;
    }
}
