/*
 * Client side of a Binder interface: sendRequest writes the interface token, a 1 marker, the
 * request and the callback binder, then sends transaction 8 synchronously and rethrows any
 * exception in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteRequestProxy extends BinderProxy implements RemoteRequestService {
    /**
     * Both parcels are recycled in finally, even when transact or readException throws.
     */
    @Override public final void sendRequest(ads_mobile_sdk.dl0 request, ads_mobile_sdk.wt3 callback) throws RemoteException { Parcel data = Parcel.obtain(); data.writeInterfaceToken(descriptor); int helperState = ParcelHelper.state; data.writeInt(1); request.writeToParcel(data, 0); data.writeStrongBinder(callback); Parcel reply = Parcel.obtain(); try { remote.transact(8, data, reply, 0); reply.readException(); } finally { data.recycle(); reply.recycle(); } }
	public RemoteRequestProxy(IBinder binder, String descriptor, byte b) { super(binder, descriptor, b); }
}
