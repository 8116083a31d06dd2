/*
 * Holds an application-level context for two jobs: init runs an InitRunnable with the caller's
 * InitCallback on a private executor, and loadBitmap turns a drawable resource into a Bitmap via
 * AdDefaults.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements Initializer {
    public final Context appContext;

    public EmojiInitializer(Service service) {
        Context applicationContext = service.getApplicationContext();
        InitCallback.checkNotNull(applicationContext);
        this.appContext = applicationContext;
    }

    @Override
    public void init(InitCallback initCallback) {
        // No core threads, at most one thread and an unbounded queue mean tasks run one at a time
        // on a worker that is created on demand.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new ThreadFactory2("EmojiCompatInitializer"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new InitRunnable(this, initCallback, threadPoolExecutor, (byte) 8));
    }

    public Bitmap loadBitmap(int resourceId, Integer num) {
        return AdDefaults.toBitmap(AdDefaults.loadDrawable(this.appContext, resourceId, num));
    }

    /**
     * Keeps the context as given rather than its application context.
     */
    public EmojiInitializer(Context context, boolean flag) {
        this.appContext = context;
    }

    public EmojiInitializer(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
