/*
 * Wraps a Handle, returns it through HandleSource, and answers clone with the inherited duplicate
 * instead of Object.clone.
 */
package unnamed;

public final class CloneableHandle extends AbstractHandle implements HandleSource {

    @Override
    public final Handle getHandle() {
        return handle;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableHandle(Handle handle) {
        super(handle);
    }
}
