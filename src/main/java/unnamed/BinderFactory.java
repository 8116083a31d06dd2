package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Wraps a map marker's binder (IMarkerDelegate) as the app's MarkerBinder: the local object itself, else a proxy. */
public final class BinderFactory {
    public static final String MARKER_DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private BinderFactory() {
    }

    public static MarkerBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(MARKER_DESCRIPTOR);
        return local instanceof MarkerBinder ? (MarkerBinder) local : new MarkerBinderProxy(binder, MARKER_DESCRIPTOR, (byte) 2);
    }

    /** MapCallbackStub's name for asInterface. */
    public static MarkerBinder asMarkerDelegate(IBinder binder) {
        return asInterface(binder);
    }
}
