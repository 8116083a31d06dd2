package unnamed;

import android.os.IInterface;

/** A Play services binder interface as the app's proxies (RemoteProxy) implement it. */
public interface RemoteInterface extends IInterface {
}
