/*
 * Creates a map on a remote binder service during onCreate and reports state 0 from getState.
 * onCreate takes the map options from the "MapOptions" entry of the arguments bundle. It copies
 * the saved state into a fresh bundle, writes the wrapped activity, the options and that bundle
 * into a request parcel, and sends it as transaction 2. It then copies the bundle's state back
 * into savedState.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.Objects;

public final class MapViewCreator implements LifecycleDelegate {
    public final Activity activity;
    public final Bundle mapArguments;
    public final Bundle savedState;
    /**
     * Must not be null; the constructor checks this before storing it.
     */
    public final ConsentProvider delegate;

    public MapViewCreator(ConsentProvider consentProvider, Activity activity, Bundle bundle, Bundle bundle2) {
        this.activity = activity;
        this.mapArguments = bundle;
        this.savedState = bundle2;
        Objects.requireNonNull(consentProvider);
        this.delegate = consentProvider;
    }

    @Override
    public final int getState() {
        return 0;
    }

    @Override
    public final void onCreate() {
        MapFragmentDelegate mapDelegate = (MapFragmentDelegate) this.delegate.mapDelegate;
        Activity activity = this.activity;
        Bundle savedState = this.savedState;
        mapDelegate.getClass();
        // If the arguments have no "MapOptions" entry this is null, and it is written into the
        // parcel as null.
        GoogleMapOptions parcelable = (GoogleMapOptions) this.mapArguments.getParcelable("MapOptions");
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // The remote call gets its own bundle. State is copied into it from savedState before
            // the transaction and copied back into savedState after it.
            Bundle bundle = new Bundle();
            AppUtils2.copyMapStateOptions(savedState, bundle);
            RemoteProxy remote = (MapFragmentRemote) mapDelegate.remote;
            ActivityWrapper activityWrapper = new ActivityWrapper(activity);
            // Parcel reads are positional, so the binder, options and bundle are written in a
            // fixed order ahead of transaction 2.
            Parcel parcel = remote.newRequestParcel();
            ParcelUtils.writeBinder(parcel, activityWrapper);
            ParcelUtils.writeParcelable(parcel, parcelable);
            ParcelUtils.writeParcelable(parcel, bundle);
            remote.transactAndRecycle(parcel, 2);
            AppUtils2.copyMapStateOptions(bundle, savedState);
        } catch (RemoteException e) {
            // A remote failure is passed to Assertions2.handleRemoteException instead of escaping
            // onCreate.
            Assertions2.handleRemoteException(e);
        }
    }
}
