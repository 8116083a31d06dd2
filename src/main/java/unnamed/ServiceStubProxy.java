/*
 * Binder proxy that also implements LocationListenerInterface and passes its binder, descriptor
 * and kind straight to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceStubProxy extends BinderProxy implements LocationListenerInterface {
    public ServiceStubProxy(IBinder iBinder, String descriptor, byte kind) {
        super(iBinder, descriptor, kind);
    }
}
