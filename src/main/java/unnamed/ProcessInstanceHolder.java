/*
 * Gets the process-wide TileCache kept in ThreadPoolHandle.dispatcher, creating it on first use
 * from the process id and name, and keeps it alongside the given SwitchFunction.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class ProcessInstanceHolder extends ProcessBase {
    public final TileCache instance;
    public final SwitchFunction settings;

    public ProcessInstanceHolder(ThreadPoolHandle threadPoolHandle, SwitchFunction mainThreadDispatcher) {
        TileCache tileCache;
        this.settings = mainThreadDispatcher;
        if (threadPoolHandle.closed) {
            tileCache = ThreadPoolHandle.dispatcher;
        } else {
            int pid = android.os.Process.myPid();
            // API 28 and later read the real process name. Older levels build a label from the pid
            // through BoolHashCombiner.format.
            String str = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : BoolHashCombiner.format(pid, "Process pid(", ")");
            // closed is checked again under the lock, so constructors that race create only one
            // TileCache. The one that loses reads the winner's instance.
            synchronized (threadPoolHandle.lock) {
                if (!threadPoolHandle.closed) {
                    ThreadPoolHandle.dispatcher = new TileCache(threadPoolHandle, pid, str);
                    threadPoolHandle.closed = true;
                }
            }
            tileCache = ThreadPoolHandle.dispatcher;
        }
        this.instance = tileCache;
    }
}
