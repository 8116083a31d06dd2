package unnamed;

/** A load failure without a message of its own (the screen shows its generic error text). */
public final class UnknownLoadError extends LoadError {
    public static final UnknownLoadError INSTANCE = new UnknownLoadError();

    private UnknownLoadError() {
    }
}
