/*
 * A binder proxy that only adds the FusedCallbackInterface type, passing its binder, string and
 * byte to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionProxy extends BinderProxy implements FusedCallbackInterface {
    public BinderSessionProxy(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
