package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A binder proxy to a Play services interface (the library's BaseProxy): each request parcel starts with the
 * interface token, and a transaction reads back the remote exception, if any.
 */
public abstract class RemoteStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public RemoteStub(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new request parcel holding the interface token. */
    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request (recycled here) and returns the reply, after reading the remote exception. */
    public final Parcel transactSafely(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }

    /** Sends the request, reads the remote exception and recycles both parcels. */
    public final void transactAndRecycle(Parcel data, int code) throws RemoteException {
        transactSafely(data, code).recycle();
    }
}
