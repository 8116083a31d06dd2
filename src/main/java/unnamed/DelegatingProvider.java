/*
 * Forwards each get() to whichever Provider5 is currently stored in the volatile delegate field,
 * which must be set first.
 */
package unnamed;

public final class DelegatingProvider implements Provider5 {
    public static final EmptyState emptyState = new EmptyState((byte)29);
    public static final DefaultMarker emptyDefault = new DefaultMarker((byte)6);
    public EmptyState state;
    public volatile Provider5 delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
