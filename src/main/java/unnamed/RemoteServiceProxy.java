/*
 * Binder proxy for RemoteService that passes its binder, string and byte unchanged to
 * BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, byte translationMode) {
        super(iBinder, str, translationMode);
    }
}
