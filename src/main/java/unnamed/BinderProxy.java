/*
 * Wraps a remote binder and sends request parcels to it. Callers get a parcel that already holds
 * the interface token from newParcel or newParcelWithToken, fill it, and pass it to one of the
 * send methods. Every send method recycles the request parcel, so callers must not touch it
 * afterwards. One-way sends pass flag 1 and no reply parcel. Two-way sends return the reply after
 * readException has raised any exception the remote side wrote, and the caller then owns that
 * reply and must recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {

    /**
     * Taken from the constructor's third argument; newParcelWithToken and transactAndRecycle
     * switch on it, but every branch of both switches runs the same code.
     */
    public final byte stubVersion;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor, byte desc) {
        this.stubVersion = desc;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public void sendOneway(Parcel data) {
        // Flag 1 is the one-way flag, so transact returns without waiting and no reply parcel is
        // needed; the finally block recycles the data even when transact throws.
        try { try { remote.transact(1, data, null, 1); } finally { data.recycle(); } } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Two-way call that returns the reply for the caller to read and recycle; on failure the reply
     * is recycled before the exception leaves, so only a successful call hands out a parcel.
     */
    public Parcel transactRaw(Parcel data, int code) {
        try {
            Parcel r = Parcel.obtain();
            try {
                remote.transact(code, data, r, 0);
                // Reads the exception header the remote side writes first and throws if it reports
                // one; this must happen before the reply is returned, or a remote failure would
                // look like an empty result.
                r.readException();
            } catch (RemoteException | RuntimeException rt) {
                r.recycle();
                throw rt;
            } finally {
                data.recycle();
            }
            return r;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same steps and result as transactRaw.
     */
    public Parcel transactUnchecked(Parcel data, int code) {
        try {
            Parcel r = Parcel.obtain();
            try {
                remote.transact(code, data, r, 0);
                r.readException();
            } catch (RemoteException | RuntimeException rt) {
                r.recycle();
                throw rt;
            } finally {
                data.recycle();
            }
            return r;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike transactRaw, this declares RemoteException, so the compiler makes callers handle it.
     */
    public Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            remote.transact(code, data, r, 0);
            r.readException();
        } catch (RemoteException | RuntimeException rt) {
            r.recycle();
            throw rt;
        } finally {
            data.recycle();
        }
        return r;
    }

    /**
     * For any stubVersion the result is the same as newParcel: a fresh parcel that starts with the
     * descriptor token.
     */
    public Parcel newParcelWithToken() {
        switch (stubVersion) {
            case 2: {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(descriptor);
                return p;
            }
            case 3: {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(descriptor);
                return p;
            }
            case 4: {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(descriptor);
                return p;
            }
            case 5: {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(descriptor);
                return p;
            }
            default: {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(descriptor);
                return p;
            }
        }
    }

    public Parcel newParcel() {
        Parcel p = Parcel.obtain();
        // The token goes first so the receiving stub can check which interface the call was meant
        // for before it reads any arguments.
        p.writeInterfaceToken(descriptor);
        return p;
    }

    public void sendOnewayWithCode(Parcel data, int actionCode) {
        // Same as sendOneway, but with the caller's transaction code instead of the fixed code 1.
        try { try { remote.transact(actionCode, data, null, 1); } finally { data.recycle(); } } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Two-way call whose reply is used only to raise a remote exception; both parcels are recycled
     * in finally, so nothing is returned and nothing is left for the caller to recycle.
     */
    public void transactAndRecycle(Parcel data, int code) {
        try {
            byte v = stubVersion;
            IBinder b = remote;
            switch (v) {
                case 2: {
                    Parcel r = Parcel.obtain();
                    try { b.transact(code, data, r, 0); r.readException(); }
                    finally { data.recycle(); r.recycle(); }
                    return;
                }
                case 5: {
                    Parcel r = Parcel.obtain();
                    try { b.transact(code, data, r, 0); r.readException(); }
                    finally { data.recycle(); r.recycle(); }
                    return;
                }
                default: {
                    Parcel r = Parcel.obtain();
                    try { b.transact(code, data, r, 0); r.readException(); }
                    finally { data.recycle(); r.recycle(); }
                    return;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void sendOnewayVoid(Parcel data) {
        // One-way send with the fixed transaction code 2.
        try { try { remote.transact(2, data, null, 1); } finally { data.recycle(); } } catch (Throwable t) { throw rethrow(t); }
    }

    /**
     * Same steps as transactWithReply: the caller owns the returned reply, and RemoteException is
     * declared.
     */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            remote.transact(code, data, r, 0);
            r.readException();
        } catch (RemoteException | RuntimeException rt) {
            r.recycle();
            throw rt;
        } finally {
            data.recycle();
        }
        return r;
    }

    /**
     * Same steps as transactWithReply.
     */
    public Parcel transactAndGetReply(Parcel data, int code) throws RemoteException {
        Parcel r = Parcel.obtain();
        try {
            remote.transact(code, data, r, 0);
            r.readException();
        } catch (RemoteException | RuntimeException rt) {
            r.recycle();
            throw rt;
        } finally {
            data.recycle();
        }
        return r;
    }

    @Override
    public final IBinder asBinder() {
        byte v = stubVersion;
        return remote;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(t) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
