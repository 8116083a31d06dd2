/*
 * Executor whose kind byte picks where runnables go. Kinds 0 and 3 post to a looper handler, kind
 * 1 posts to a holder's handler, and kind 2 queues onto a service container's worker.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final byte kind;
    public final Object target;

    public MainThreadExecutor() {
        this.kind = 3;
        this.target = new LooperHandler(Looper.getMainLooper(), ((byte)3), false);
        Looper.getMainLooper();
    }

    public MainThreadExecutor(Looper looper) {
        this.kind = 0;
        this.target = new LooperHandler(looper, ((byte)5));
    }

    /**
     * The target's type must match kind, or execute fails with a ClassCastException.
     */
    public MainThreadExecutor(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this.kind) {
            case 0: {
                ((LooperHandler)this.target).post(runnable);
                return;
            }
            case 1: {
                ((HandlerHolder)this.target).handler.post(runnable);
                return;
            }
            case 2: {
                WorkerThread worker = ((ServiceContainer)((ServiceRef)this.target).service).worker;
                // Checked on every call, before anything is queued.
                ServiceContainer.checkReady(worker);
                worker.enqueue(runnable);
                return;
            }
            // Reached by the no-argument constructor's kind 3 and any other unlisted kind.
            default: {
                ((LooperHandler)this.target).post(runnable);
            }
        }
    }
}
