/*
 * Binder proxy passing its binder, descriptor name and kind unchanged to its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteProxy extends RemoteStub implements RemoteInterface {
    public RemoteProxy(IBinder remote, String descriptorInterfaceName, byte kind) {
        super(remote, descriptorInterfaceName, kind);
    }
}
