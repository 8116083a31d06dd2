package unnamed;

public final class ValueHolder {

    public static final FontStyle STYLE_REGULAR = new FontStyle((byte) 1);
    public static final FontStyle STYLE_BOLD = new FontStyle((byte) 0);

    public final WeakCancelFuture value;

    /**
     * Constructs a new instance. The first argument is not stored.
     */
    public ValueHolder(final ValueSource text, final WeakCancelFuture value) {
        this.value = value;
    }
}
