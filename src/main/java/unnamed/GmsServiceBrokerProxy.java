/*
 * Client-side binder proxy for a broker's getService call. It writes the interface token, the
 * callbacks binder and the request into a parcel, runs transaction 46, then lets readException
 * raise whatever error the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
	public final IBinder binder;

	public GmsServiceBrokerProxy(IBinder delegate) {
		this.binder = delegate;
	}

	public final void getService(GmsCallbacks callbacks, fr2 request) {
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
				data.writeStrongBinder(callbacks);
				// The 1 is the presence marker written before an inline parcelable, so the
				// receiver reads the request fields that follow.
				data.writeInt(1);
				ParcelUtils.writeTo(request, data, 0);
				this.binder.transact(46, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable t) {
			// rethrowUnchecked throws t itself, so checked exceptions such as RemoteException
			// escape without being wrapped or declared.
			throw rethrowUnchecked(t);
		}
	}

	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
		throw (T) t;
	}
}
