package unnamed;

/** A failed load as the route results screen shows it (ComposeScreens): the kind of error, which picks the message. */
public final class LayerState {
    public final BaseLayer error;

    public LayerState(BaseLayer error) {
        this.error = error;
    }
}
