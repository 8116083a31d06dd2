/*
 * Binder interface with two remote calls, sendEvent and sendResult, each taking a string, a Bundle
 * and a callback, and each able to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseCallback extends IInterface {
    void sendEvent(String str, Bundle bundle, SendEventCallback callback) throws RemoteException;

    void sendResult(String str, Bundle bundle, SendResultCallback callback) throws RemoteException;
}
