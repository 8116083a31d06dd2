/*
 * Hands HeartbeatTask work to the given executor through nr6.h, with a byte that picks the task
 * kind: refresh() uses kind 0 and syncIfNeeded() uses kind 1. Both skip the task when
 * tr6.i(context) is false, and syncIfNeeded() also skips it while pendingKeys is empty.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class DataSyncer implements vy2, wy2 {

    public final Set pendingKeys;
    public final Executor executor;
    public final vt5 settings;

    public final at3 tokenCache;
    public final Context context;

    public DataSyncer(Context context, String key, Set pendingKeys, vt5 settings, Executor executor) {
        // The lambda body runs only when at3 invokes it, and key names the private
        // SharedPreferences file it opens.
        this.tokenCache = new at3(() -> context.getSharedPreferences(key, Context.MODE_PRIVATE));
        this.pendingKeys = pendingKeys;
        this.executor = executor;
        this.settings = settings;
        this.context = context;
    }

    public hfa refresh() {
        if (!tr6.i(context)) {
            return nr6.j("");
        }

        return nr6.h(new HeartbeatTask(this, (byte) 0), executor);
    }

    public void syncIfNeeded() {
        // An empty pendingKeys set is checked first, so tr6.i is not even called when there is
        // nothing pending.
        if (pendingKeys.size() <= 0) {
        	nr6.j(null);
            return;
        }

        if (!tr6.i(context)) {
        	nr6.j(null);
            return;
        }

        nr6.h(new HeartbeatTask(this, (byte) 1), executor);
    }

}
