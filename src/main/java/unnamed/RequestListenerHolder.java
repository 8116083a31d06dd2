package unnamed;

/** The listener of a request RequestManager2 is serving (told of the outcome or the cancel). */
public final class RequestListenerHolder {
    public final ScreenListener listener;

    public RequestListenerHolder(ScreenListener listener) {
        this.listener = listener;
    }
}
