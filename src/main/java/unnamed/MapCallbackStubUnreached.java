/*
 * Answers one Play services binder transaction for a map-ready callback. With type 0 and
 * transaction code 1, it reads the map delegate binder from the parcel, wraps it in a ViewHelper
 * and hands that to the stored listener, then writes an empty reply. Any other code, or any other
 * type, answers false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Members that the shrinker merged into MapCallbackStub and that nothing the program runs reaches
 * (Play services' map-ready callback binder stub: the program receives its map through the served
 * SupportMapFragment.getMapAsync); kept out of the build (build/excluded.txt, README).
 */
final class MapCallbackStubUnreached {
    public final byte type;
    public final Object target;

    /**
     * The clock is not stored. type is fixed at 0, the only case that onTransact answers.
     */
    public MapCallbackStubUnreached(Clock clock, OnEventListener listener) {
        type = 0;
        this.target = listener;
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        RemoteProxy mapProxy;
        Object target2 = target;
        boolean ret = true;
        switch (this.type) {
            case 0:
                if (i == 1) {
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    RemoteProxy mapDelegate = null;
                    if (readStrongBinder != null) {
                        // A delegate that lives in this process is used as it is. A remote binder
                        // is wrapped in a RemoteProxy for the map delegate interface. A null
                        // binder gives a ViewHelper around null.
                        IInterface localInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                        if (localInterface instanceof RemoteProxy) {
                            mapProxy = (RemoteProxy) localInterface;
                        } else {
                            mapProxy = new RemoteProxy(readStrongBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", (byte) 2);
                        }

                        mapDelegate = mapProxy;
                    }
                    ParcelUtils.enforceNoDataAvail(parcel);
                    ViewHelper map = new ViewHelper(mapDelegate);
                    ((OnEventListener) target2).onEvent(map);
                    // The reply is written only after the listener has returned.
                    parcel2.writeNoException();
                } else {
                    ret = false;
                }
                return ret;
            default:
                return false;
        }
    }
}
