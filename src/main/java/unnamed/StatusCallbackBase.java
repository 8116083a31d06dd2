package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of the app's Play services binder stubs (the library's base Stub): a local Binder that
 * answers for one remote interface. A transaction is checked against the interface token and then
 * handed to onTransact(code, data, reply) (dispatchTransact in some subclasses); false means the
 * code is not handled.
 */
public abstract class StatusCallbackBase extends Binder implements IInterface {
    public StatusCallbackBase(String descriptor, byte kind) {
        attachInterface(this, descriptor);
    }

    /** Subclasses that attach no descriptor of their own (AbstractBase, AbstractMessage). */
    public StatusCallbackBase(int flags) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return dispatchTransact(code, data, reply);
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
