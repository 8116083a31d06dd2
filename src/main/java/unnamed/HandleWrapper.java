/*
 * Exposes the inherited handle through HandleSource; clone returns the superclass's copyHandle
 * result.
 */
package unnamed;

public final class HandleWrapper extends AbstractHandle implements HandleSource {
    @Override
    public final Handle getHandle() {
        return this.handle;
    }

    @Override
    public final Object clone() {
        return super.copyHandle();
    }

    public HandleWrapper(Handle handle) {
        super(handle);
    }
}
