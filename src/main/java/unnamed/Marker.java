/*
 * Wraps a marker binder and turns each operation into one Binder transaction on it. Each method
 * casts the delegate to MarkerBinderProxy, fills a request parcel and sends it with a fixed
 * transaction code; for queries it also reads the reply before recycling it. A RemoteException is
 * logged and replaced by a default: null, false, 0 or no effect. Equality and hash codes are
 * answered by the remote side as well.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public class Marker {

    public final MarkerBinder delegate;

    public Marker(MarkerBinder markerBinder) {
        InitCallback.checkNotNull(markerBinder);
        this.delegate = markerBinder;
    }

    public final String getId() {
        try {
            // The cast throws ClassCastException if the binder is any other MarkerBinder
            // implementation.
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelTransactSafely = markerBinderProxy.transactSafely(markerBinderProxy.newRequestParcel(), 2);
            String string = parcelTransactSafely.readString();
            // The reply is read fully before recycle, since a recycled parcel must not be read.
            parcelTransactSafely.recycle();
            return string;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            // getId returns null when the call fails, so callers must accept a null id.
            return null;
        }
    }

    public final boolean isVisible() {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelTransactSafely = markerBinderProxy.transactSafely(markerBinderProxy.newRequestParcel(), 13);
            int version = ParcelUtils.version;
            // Any nonzero int in the reply means true.
            boolean z = parcelTransactSafely.readInt() != 0;
            parcelTransactSafely.recycle();
            return z;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return false;
        }
    }

    public final void remove() {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            markerBinderProxy.transactAndRecycle(markerBinderProxy.newRequestParcel(), 1);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelNewRequestParcel = markerBinderProxy.newRequestParcel();
            ParcelUtils.writeLatLng(parcelNewRequestParcel, latLng);
            // On failure the error is only logged; the caller is not told.
            markerBinderProxy.transactAndRecycle(parcelNewRequestParcel, 3);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    public final void showInfoWindow() {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelNewRequestParcel = markerBinderProxy.newRequestParcel();
            parcelNewRequestParcel.writeFloat(1.0f);
            markerBinderProxy.transactAndRecycle(parcelNewRequestParcel, 25);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Marker)) {
            return false;
        }
        try {
            MarkerBinder markerBinder = ((Marker) obj).delegate;
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelNewRequestParcel = markerBinderProxy.newRequestParcel();
            // The other marker's binder is written into the request and the remote side decides
            // equality; the two delegates are not compared locally.
            ParcelUtils.writeBinder(parcelNewRequestParcel, markerBinder);
            android.os.Parcel parcelTransactSafely = markerBinderProxy.transactSafely(parcelNewRequestParcel, 16);
            boolean z = parcelTransactSafely.readInt() != 0;
            parcelTransactSafely.recycle();
            return z;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            // A failed call makes the markers unequal.
            return false;
        }
    }

    public final void hideInfoWindow() {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            markerBinderProxy.transactAndRecycle(markerBinderProxy.newRequestParcel(), 11);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            MarkerBinderProxy markerBinderProxy = (MarkerBinderProxy) this.delegate;
            android.os.Parcel parcelTransactSafely = markerBinderProxy.transactSafely(markerBinderProxy.newRequestParcel(), 17);
            // The hash is the int the remote side replies with; a failed call yields 0 for every
            // marker.
            int hash = parcelTransactSafely.readInt();
            parcelTransactSafely.recycle();
            return hash;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return 0;
        }
    }

    /** Whether the marker's info window is open: the remote call isVisible makes (code 13). */
    public final boolean isInfoWindowShown() {
        return isVisible();
    }
}
