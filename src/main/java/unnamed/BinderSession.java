/*
 * BinderProxy subclass that passes its binder, string and byte unchanged to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxy {
    public BinderSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
