package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedFastScrollRecyclerView;

import java.util.HashMap;
import java.util.Map;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * One class serves many unrelated roles, and kind selects the role. Each constructor fixes kind
 * and decides what primary and secondary hold. Every method casts those fields to the types its
 * role expects, so calling a method on a helper of another kind throws ClassCastException.
 */
public class ViewHelper {
    public final byte kind;
    /** Kind 23 (the favourites title formatter): the region database and context FavoritesFragment gives it. */
    public transit.impl.vegas.Database database;
    public android.content.Context context;
    public Object primary;
    public Object secondary;

    public ViewHelper(RemoteProxy remote) {
        this.kind = 27;
        new HashMap<>();
        new HashMap<>();
        // This throws before primary is assigned, so a helper never holds a null proxy.
        java.util.Objects.requireNonNull(remote);
        this.primary = remote;
    }

    /**
     * In all the remote calls below, a RemoteException is only logged. The call then has no
     * effect, or returns null, so callers cannot tell a failed call from a null reply.
     */
    public void sendInt(int i) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            parcel.writeInt(i);
            remoteProxy.transactAndRecycle(parcel, 16);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    public void sendFlag() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            int version = ParcelUtils.version;
            // The flag sent is always 1, whatever the state.
            parcel.writeInt(1);
            remoteProxy.transactAndRecycle(parcel, 22);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    public void sendRect(int left, int top, int right, int bottom) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            parcel.writeInt(left);
            parcel.writeInt(top);
            parcel.writeInt(right);
            parcel.writeInt(bottom);
            remoteProxy.transactAndRecycle(parcel, 39);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    public void sendBoolean(boolean z) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) this.primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            int version = ParcelUtils.version;
            parcel.writeInt(z ? 1 : 0);
            remoteProxy.transactAndRecycle(parcel, 18);
        } catch (RemoteException e) {
            Assertions2.logError(e);
        }
    }

    /**
     * State 1 shows only the progress bar, 2 only the message and 3 only the content. Any other
     * value hides all three, using 0 for VISIBLE and 8 for GONE.
     */
    public void setState(int i) {
        AdapterContext adapterContext = (AdapterContext) this.primary;
        ((ProgressBar) adapterContext.progressBar).setVisibility(i == 1 ? 0 : 8);
        ((TextView) adapterContext.messageText).setVisibility(i == 2 ? 0 : 8);
        ((LinearLayout) adapterContext.contentView).setVisibility(i == 3 ? 0 : 8);
    }

    public Marker addMarker(MarkerOptions options2) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeParcelable(parcel, options2);
            Parcel reply = remoteProxy.transactSafely(parcel, 11);
            // The reply parcel is recycled only after the binder has been read from it. A null
            // delegate gives null, and advanced marker options get a MarkerImpl.
            MarkerBinder iMarkerDelegate = BinderFactory.asInterface(reply.readStrongBinder());
            reply.recycle();
            if (iMarkerDelegate != null) {
                if (options2 instanceof AdvancedMarkerOptions) {
                    return new MarkerImpl(iMarkerDelegate);
                }
                return new Marker(iMarkerDelegate);
            }
            return null;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    public MapTileOverlay addTileOverlay(MapTileOverlayOptions options) {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.newRequestParcel();
            ParcelUtils.writeParcelable(parcel, options);
            Parcel overlay = remoteProxy.transactSafely(parcel, 13);
            IBinder binder = overlay.readStrongBinder();
            int i2 = TileOverlayDescriptor.version;
            TileOverlayDelegate iTileOverlayDelegate;
            if (binder == null) {
                iTileOverlayDelegate = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
                if (localInterface instanceof TileOverlayDelegate) {
                    iTileOverlayDelegate = (TileOverlayDelegate) localInterface;
                } else {
                    iTileOverlayDelegate = new TileOverlayProxy(binder, "com.google.android.gms.maps.model.internal.ITileOverlayDelegate", (byte) 2);
                }
            }
            overlay.recycle();
            // A null delegate gives null here, never an empty wrapper.
            if (iTileOverlayDelegate == null) return null;
            else return new MapTileOverlay(iTileOverlayDelegate);
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    public CameraPosition getCameraPosition() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 1);
            CameraPosition cameraPosition = (CameraPosition) ParcelUtils.readValue(parcel, CameraPosition.CREATOR);
            parcel.recycle();
            return cameraPosition;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    public Location getMyLocation() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 23);
            Location location = (Location) ParcelUtils.readValue(parcel, Location.CREATOR);
            parcel.recycle();
            return location;
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    public TypedHolder getProjection() {
        try {
            RemoteProxy remoteProxy = (RemoteProxy) primary;
            Parcel parcel2 = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 26);
            ProjectionDelegate iProjectionDelegate;
            IBinder binder = parcel2.readStrongBinder();
            if (binder == null) {
                iProjectionDelegate = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                iProjectionDelegate = queryLocalInterface instanceof ProjectionDelegate ? (ProjectionDelegate) queryLocalInterface
                : new ProjectionDelegate(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", (byte) 2);
            }
            parcel2.recycle();
            return new TypedHolder(iProjectionDelegate, (byte) 11);
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    public ServiceAdapter getUiSettings() {
        try {
            // The UI settings wrapper is fetched remotely once and cached in secondary. A failed
            // call caches nothing, so the next call tries again.
            ServiceAdapter serviceAdapter = (ServiceAdapter) this.secondary;
            if (serviceAdapter == null) {
                RemoteProxy remoteProxy = (RemoteProxy) this.primary;
                Parcel parcel2 = remoteProxy.transactSafely(remoteProxy.newRequestParcel(), 25);
                UiSettingsDelegate iUiSettingsDelegate;
                IBinder binder = parcel2.readStrongBinder();
                if (binder == null) {
                    iUiSettingsDelegate = null;
                } else {
                    IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    iUiSettingsDelegate = queryLocalInterface instanceof UiSettingsDelegate ? (UiSettingsDelegate) queryLocalInterface
                    : new UiSettingsDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", (byte) 2);
                }
                parcel2.recycle();
                ServiceAdapter sup = new ServiceAdapter(iUiSettingsDelegate, (byte) 0);
                this.secondary = sup;
                return sup;
            } else {
                return serviceAdapter;
            }
        } catch (RemoteException e) {
            Assertions2.logError(e);
            return null;
        }
    }

    @Override
    public String toString() {
        // Only kind 13 shows its map; all other kinds use the default identity string.
        switch (kind) {
            case 13:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }

    public ViewHelper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    public ViewHelper(AdapterContext adapterContext, RetryHandler retryHandler) {
        this.kind = 20;
        this.primary = adapterContext;
        this.secondary = retryHandler;
        ((Button) adapterContext.retryButton).setOnClickListener(new ClickHandler(this, (byte) 0));
    }

    public ViewHelper(RelativeLayout rootLayout, LoadingView loadingView, TintedFastScrollRecyclerView recyclerView,
            LinearLayout contentLayout, ImageButton button, TextView textView) {
        this.kind = 25;
        this.primary = loadingView;
        this.secondary = recyclerView;
    }

    /**
     * Both fields stay null for this kind.
     */
    public ViewHelper(byte kind, boolean z) {
        this.kind = kind;
    }}
