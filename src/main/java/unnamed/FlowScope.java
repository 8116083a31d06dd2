package unnamed;

/**
 * A one-time event of the update screen's view model (its events and updates live data): the
 * observer takes its content with current(), which gives it once and null after that, so a
 * redelivered event (after the activity is recreated) shows nothing again.
 */
public class FlowScope {
    private final Object content;
    private boolean handled;

    public FlowScope(Object content) {
        this.content = content;
    }

    public final Object current() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
