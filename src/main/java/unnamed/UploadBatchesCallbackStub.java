/*
 * Binder callback that receives upload batches from the measurement service, logs how many
 * arrived, stores them in a shared AtomicReference and wakes every thread waiting on that
 * reference.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub extends ij9 implements rt9 {
    public final AtomicReference batchesReference;
    public final d7a service;

    public UploadBatchesCallbackStub(d7a service, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.batchesReference = atomicReference;
        this.service = service;
    }

    @Override
    public final boolean G(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 2 is handled; any other code returns false, marking it as not
        // handled.
        if (i != 2) {
            return false;
        }
        a9a batches = (a9a) kj9.a(parcel, a9a.CREATOR);
        kj9.d(parcel);
        t(batches);
        return true;
    }

    @Override
    public final void t(a9a batches) {
        AtomicReference atomicReference = this.batchesReference;
        // notifyAll requires holding the reference's monitor and throws
        // IllegalMonitorStateException without it.
        synchronized (atomicReference) {
            tu9 logger = ((ey9) this.service.b).f;
            ey9.m(logger);
            logger.o.b(batches.d.size(), "[sgtm] Got upload batches from service. count");
            this.batchesReference.set(batches);
            this.batchesReference.notifyAll();
        }
    }
}
