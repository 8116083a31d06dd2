/*
 * Shared no-op handle: a() disposes nothing, getParent returns null, and b returns false for any
 * throwable it is given.
 */
package unnamed;

public final class NonDisposableHandle implements uo1, br0 {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void a() {
        // Nothing to dispose.
    }

    @Override
    public final ki3 getParent() {
        return null;
    }

    @Override
    public final boolean b(Throwable th) {
        return false;
    }

    @Override
    public final String toString() {return "NonDisposableHandle";}
}
