/*
 * Client for the Google Play services throttling telemetry service. It gives the superclass the
 * service descriptor, start action, minimum APK version and feature list, and turns the bound
 * binder into a ThrottlingService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ThrottlingTelemetryClient extends ServiceClient {
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder is in the same process and already implements ThrottlingService, it is
        // used directly; otherwise a ThrottlingService is created around the binder with the same
        // descriptor string that getServiceDescriptor returns.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService");
        if (localInterface instanceof ThrottlingService) {
            return (ThrottlingService) localInterface;
        }
        return new ThrottlingService(iBinder, "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService", (byte) 0);
    }

    @Override
    public final Feature2[] getApiFeatures() {
        return RegionUiUtils.telemetryTypes;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.throttling.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }

    /**
     * Passes all arguments unchanged to ServiceClient.
     */
    public ThrottlingTelemetryClient(Context context, Looper looper, int i, AdapterContext adapterContext, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, adapterContext, connectionCallbacks, connectionFailedListener);
    }
}
