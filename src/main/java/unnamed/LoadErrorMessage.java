package unnamed;

/** A load failure with the message the data source gave. */
public final class LoadErrorMessage extends LoadError {
    public final Object message;

    public LoadErrorMessage(Object message) {
        this.message = message;
    }
}
