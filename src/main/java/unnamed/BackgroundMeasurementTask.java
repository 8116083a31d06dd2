/*
 * Runs one background measurement pass for a layout node as a Runnable, inside a trace section
 * named BackgroundTextMeasurement. It derives a mutable snapshot from the current one, enters it,
 * and builds an f5 pass from the stored policy, direction, density, node and measurables, then
 * calls q() and i() on it. The previously current snapshot is restored afterwards. On success the
 * snapshot goes through w().h() and is then disposed; on failure it is disposed and the error is
 * rethrown.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundMeasurementTask implements Runnable {
    public final vk7 layoutNode;
    public final iq3 measureState;
    public final List measurables;
    public final mp measurePolicy;
    public final pj1 layoutDirection;
    public final zi2 density;
    public final boolean isFirstPass;

    public BackgroundMeasurementTask(vk7 layoutNode, iq3 measureState, List measurables,
            mp measurePolicy, pj1 layoutDirection, zi2 density, boolean isFirstPass) {
        this.layoutNode = layoutNode;
        this.measureState = measureState;
        this.measurables = measurables;
        this.measurePolicy = measurePolicy;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.isFirstPass = isFirstPass;
    }

    @Override
    public void run() {
        vk7 layoutNode = this.layoutNode;
        iq3 measureState = this.measureState;
        mp measurePolicy = this.measurePolicy;
        pj1 layoutDirection = this.layoutDirection;
        zi2 density = this.density;
        boolean isFirstPass = this.isFirstPass;

        // The trace section opened here is closed on every path: in the catch below when no
        // snapshot can be made, and otherwise in the outer finally.
        Trace.beginSection("BackgroundTextMeasurement");

        bu4 mutableSnapshot;
        try {
            e07 snapshot = n07.h();
            // Only a bu4 can yield a mutable child. Any other snapshot kind, or a null result from
            // C, ends in the IllegalStateException.
            bu4 mutable = snapshot instanceof bu4 ? (bu4) snapshot : null;
            mutableSnapshot = mutable != null ? mutable.C(null, null) : null;
            if (mutableSnapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
        } catch (Throwable th) {
            Trace.endSection();
            throw th;
        }

        bu4 snapshot2 = mutableSnapshot;

        try {
            try {
                // j() enters the snapshot and returns the one that was current. The finally
                // restores it even when measuring throws, so the calling thread is not left inside
                // the child snapshot.
                e07 previous = snapshot2.j();
                try {
                    layoutNode = i07.s(layoutNode, measureState);
                    List children = this.measurables;
                    // A null measurables list is replaced by sz1.a, so f5 is never given null.
                    List list = children == null ? sz1.a : children;
                    f5 pass = new f5(measurePolicy, layoutDirection, density, layoutNode, list, isFirstPass);
                    pass.q();
                    pass.i();
                } finally {
                    e07.q(previous);
                }
            } catch (Throwable th) {
                // on failure the snapshot is disposed without being applied
                snapshot2.c();
                throw th;
            }
            // Reached only when the pass finished without throwing. The failure path has already
            // disposed the snapshot and rethrown, so it never gets here.
            snapshot2.w().h();
            snapshot2.c();
        } finally {
            Trace.endSection();
        }
    }
}
