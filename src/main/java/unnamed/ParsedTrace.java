/*
 * Handle-backed object that exposes its handle through HandleSource and makes clone return copy().
 */
package unnamed;

public final class ParsedTrace extends AbstractHandle implements HandleSource {
    @Override // unnamed.HandleSource
    public final Handle getHandle() {
        return this.handle;
    }

    @Override // unnamed.AbstractHandle
    public final Object clone() {
        return copy();
    }

    public ParsedTrace(Handle handle) {
        super(handle);
    }
}
