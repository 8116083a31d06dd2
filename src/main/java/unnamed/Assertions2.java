package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Throw and report helpers R8 merged into one class. A binder failure of the map SDK is rethrown
 * unchecked (RuntimeRemoteException), as the SDK's own wrappers do; a missing view or element is a
 * NullPointerException; handled faults the app only reports go to the crash reporter (ErrorLog).
 */
public final class Assertions2 {
    private static final String TAG = "Assertions";

    private Assertions2() {
    }

    public static void logError(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static void handle(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static void handleRemoteException(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    public static void reportRemoteError(RemoteException e) {
        throw new RuntimeRemoteException(e);
    }

    /** A binder failure that is logged; the caller goes on. */
    public static void logException(RemoteException e) {
        Log.w(TAG, e);
    }

    /** The same for the unchecked form the Maps API throws (RuntimeRemoteException). */
    public static void logException(RuntimeException e) {
        Log.w(TAG, e);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void failIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void missingView(String message) {
        throw new NullPointerException(message);
    }

    public static void throwError(String message) {
        throw new NullPointerException(message);
    }

    public static void nullElement(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A handled fault reported to the crash reporter. */
    public static void report(String message) {
        ErrorLog.report(message);
    }

    /** A handled fault reported to the crash reporter (same as report). */
    public static void reportError(String message) {
        ErrorLog.report(message);
    }

    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void failWithCause(String message, Throwable cause) {
        ErrorLog.reportException(message, cause);
    }

    public static void log(String message, Throwable cause) {
        ErrorLog.reportException(message, cause);
    }
}
