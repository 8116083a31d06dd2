/*
 * Client-side Binder proxy that packs calls to a remote app-update service into parcels. Both
 * methods write, in order, the interface token, a string, the marker 1, the bundle and the
 * callback binder. They then send a one-way transaction with no reply parcel and recycle the
 * parcel in a finally block. sendEvent uses transaction code 3 and sendResult uses code 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements ResponseCallback, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendEvent(String event, Bundle data, EventCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(event);
        int version = ProtocolConstants.VERSION;
        // The 1 written before the bundle marks a present parcelable. The bundle itself must not
        // be null, since writeToParcel is called on it directly.
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting for the remote
            // side, and no reply parcel is passed.
            this.remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void sendResult(String str, Bundle bundle, ResultCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        parcel.writeString(str);
        int version = ProtocolConstants.VERSION;
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callback);
        try {
            this.remote.transact(2, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
