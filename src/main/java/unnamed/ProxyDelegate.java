/*
 * A PolylineDelegate whose behavior all comes from BinderProxy, built from the binder, interface
 * descriptor and kind.
 */
package unnamed;

import android.os.IBinder;

// Proxy Class
public final class ProxyDelegate extends BinderProxy implements PolylineDelegate {
    public ProxyDelegate(final IBinder binder, final String descriptor, final byte kind) {
        super(binder, descriptor, kind);
    }
}
