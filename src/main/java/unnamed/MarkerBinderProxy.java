package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder proxy of a map marker (IMarkerDelegate): Marker sends each call through it as a numbered transaction. */
public final class MarkerBinderProxy extends RemoteStub implements MarkerBinder {
    public MarkerBinderProxy(IBinder remote, String descriptor, byte kind) {
        super(remote, descriptor, kind);
    }

    /** MapFragment3's name for transactSafely: sends the request and returns the reply. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return transactSafely(data, code);
    }
}
