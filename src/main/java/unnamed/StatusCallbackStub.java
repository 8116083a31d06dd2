/*
 * Binder stub that, when the service calls back with a Status, completes a TaskCompletionSource.
 * It completes the task with the status and the result fixed at construction.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackStub extends StatusCallbackBase {
    public final Object result;
    public final TaskCompletionSource callback;

    public StatusCallbackStub(Boolean bool, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback", (byte) 1);
        this.result = bool;
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Only transaction code 1 is handled; any other code returns false and leaves the task
        // untouched.
        if (i != 1) {
            return false;
        }
        Status status = (Status) ParcelReader.readTyped(parcel, Status.CREATOR);
        // The parcel is finished reading before the task is completed, so completion sees a fully
        // consumed request.
        ParcelReader.finishReading(parcel);
        StatusResultUtils.completeTask(status, this.result, this.callback);
        return true;
    }
}
