/*
 * Wraps a native path finder handle made by Database.createPathFinder and forwards prepare, run
 * and interrupt to native code along with that handle. run passes its PathSearchCallback to native
 * code as a LocalPathFinderCallback, so that type must implement this interface.
 */
package transit.impl.vegas;

import transit.model.Place;

import unnamed.PathSearchCallback;

public final class PathFinder {
    public final long handle;

    public PathFinder(long handle) {
        this.handle = handle;
    }

    public final void prepare(long timestamp, int minTransferTime, float walkingSpeed, int flags) {
        // The offset argument is always 0.
        this.prepareImpl(this.handle, timestamp, 0L, minTransferTime, walkingSpeed, flags);
    }

    private native void prepareImpl(long nativeObj, long timestamp, long offset, int minTransferTime, float walkingSpeed, int flags);

    public final int run(PathSearchCallback callback, long startTime, boolean reverse, Place startPlace, Place endPlace, int flags) {
        return this.runImpl(this.handle, callback, startTime, reverse, startPlace, endPlace, flags);
    }

    private native int runImpl(long nativeObj, LocalPathFinderCallback callback, long startTime, boolean reverse, Place startPlace, Place endPlace, int flags);

    public final void interrupt() {
        this.interruptImpl(this.handle);
    }
    private native void interruptImpl(long nativeObj);
}
