/*
 * Abstract base for a remote API call. Subclasses report the features, enablement and version a
 * request needs, run it through executeRemote, and receive status, failure or data callbacks.
 * featureCode keeps only the low 8 bits of the constructor argument.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteTaskCallback {
    public final byte featureCode;

    public RemoteTaskCallback(final int featureCode) {
        this.featureCode = (byte) featureCode;
    }

    public static Status toStatus(final RemoteException ex) {
        // Builds a Status with code 19 whose message is the exception's simple class name, a colon
        // and its localized message.
        return new Status(19, new StringBuilder(ex.getClass().getSimpleName()).append(": ").append(ex.getLocalizedMessage()).toString(), null, null);
    }

    public abstract Feature2[] getFeatures(final ApiRequest request);

    public abstract boolean isEnabled(final ApiRequest request);

    public abstract int getVersion(final ApiRequest request);

    public abstract void onResult(final Status status);

    public abstract void onFailure(final Exception ex);

    public abstract void onDataReceived(final ResultCollector resultCollector, final boolean b);

    public abstract void executeRemote(final ApiRequest request) throws DeadObjectException;
}
