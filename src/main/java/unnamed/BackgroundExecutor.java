/*
 * Owns a fixed pool of four worker threads made by BackgroundThreadFactory, plus a volatile
 * Handler field and a lock object. Its static helper builds Handlers whose messages skip
 * synchronization barriers on a given Looper.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends TransitUiUtils {
    public volatile Handler mainHandler;
    public final Object lock;
    public final ExecutorService executor;

    public BackgroundExecutor() {
        this.lock = new Object();
        this.executor = Executors.newFixedThreadPool(4, new BackgroundThreadFactory());
    }

    /**
     * On API 28 and later it delegates to HandlerApi28. Earlier versions reach Handler's
     * non-public (Looper, Callback, boolean) constructor by reflection, with async set to TRUE.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            return Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, boolean.class).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch (InvocationTargetException ignored2) {
        }
        // Reached only when the reflective call fails. This ordinary Handler posts synchronous
        // messages.
        return new Handler(looper);
    }
}
