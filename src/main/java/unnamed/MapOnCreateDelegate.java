/*
 * A lifecycle delegate with priority 1 whose onCreate sends map creation options over a remote
 * binder. It copies the given options into a fresh bundle, and adds the fragment's "MapOptions"
 * parcelable when the fragment arguments contain one. It then writes that bundle into a request
 * parcel, sends it as transaction 3, and copies the result back into the original options bundle.
 */
package unnamed;
import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class MapOnCreateDelegate implements LifecycleDelegate {
    public final Bundle options;
    public final ConsentProvider delegate;

    public MapOnCreateDelegate(ConsentProvider delegate, Bundle options) {
        this.options = options;
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final void onCreate() {
        Clock clock = (Clock) this.delegate.clock;
        Bundle bundle = this.options;
        Objects.requireNonNull(clock);
        try {
            Bundle sanitizedOptions = new Bundle();
            AppUtils2.copyMapStateOptions(bundle, sanitizedOptions);
            Bundle fragmentArgs = ((Fragment) clock.fragment).arguments;
            if (fragmentArgs != null && fragmentArgs.containsKey("MapOptions")) {
                AppUtils2.putMapStateParcelable(sanitizedOptions, "MapOptions", fragmentArgs.getParcelable("MapOptions"));
            }
            RemoteDelegate remote = (BinderProxy) clock.remote;
            Parcel parcel = remote.newRequestParcel();
            ParcelUtils.writeBundle(parcel, sanitizedOptions);
            remote.transactAndRecycle(parcel, 3);
            AppUtils2.copyMapStateOptions(sanitizedOptions, bundle);
        } catch (RemoteException e) {
            Assertions2.handle(e);
        }
    }
}
