/*
 * Runs a Callable on a shared executor and delivers one result, either a composition or a
 * throwable, to success or failure listeners. The constructor gives the LottieFutureTask a
 * back-reference to this task before submitting it. setResult keeps only the first result. On the
 * main looper it notifies listeners at once; from any other thread it posts a ResultNotifier to
 * the main-thread handler. A listener added after a result arrives is called immediately with it,
 * and this object's monitor guards both listener sets.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LottieTask {
    public static Executor executor;
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    public volatile LottieResult result = null;
    public final LinkedHashSet successListeners = new LinkedHashSet(1);

    static {
        // Setting the system property lottie.testing.directExecutor to true replaces the cached
        // thread pool with a ComposeLambdaSlot executor. The choice is made once, when the class
        // loads.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new ComposeLambdaSlot((byte) 1);
        } else {
            executor = Executors.newCachedThreadPool(new LottieThreadFactory());
        }
    }

    public final void notifyListeners() {
        // The volatile field is read once into a local so both branches see the same result.
        LottieResult result = this.result;
        if (result == null) {
            return;
        }
        LottieComposition value = result.value;
        if (value != null) {
            synchronized (this) {
                // The listeners are copied before iterating, so a callback that adds a listener to
                // the set cannot break this loop.
                Iterator iterator = new ArrayList(this.successListeners).iterator();
                while (iterator.hasNext()) {
                    ((LottieListener) iterator.next()).onResult(value);
                }
            }
            return;
        }
        Throwable exception = result.exception;
        synchronized (this) {
            ArrayList listeners = new ArrayList(this.failureListeners);
            // With no failure listener registered, the error is logged instead of going
            // unreported.
            if (!listeners.isEmpty()) {
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((LottieListener) iterator.next()).onResult(exception);
                }
            } else {
                LottieLogger.warnOnceThrowable("Lottie encountered an error but no failure listener was added:", exception);
            }
        }
    }

    public LottieTask(Callable callable) {
        LottieFutureTask lottieFutureTask = new LottieFutureTask(callable);
        // The back-reference is set before submission, so it is already in place when the executor
        // runs the task.
        lottieFutureTask.task = this;
        executor.execute(lottieFutureTask);
    }

    public final synchronized void addFailureListener(LottieListener lottieListener) {
        LottieResult lottieResult;
        Throwable exception;
        lottieResult = this.result;
        // A listener added after a failure is called at once and still stored. setResult notifies
        // only once, so a stored late listener is not called again.
        if (lottieResult != null && (exception = lottieResult.exception) != null) {
            lottieListener.onResult(exception);
        }
        this.failureListeners.add(lottieListener);
    }

    public final synchronized void addSuccessListener(LottieListener lottieListener) {
        LottieResult lottieResult;
        LottieComposition lottieComposition;
        lottieResult = this.result;
        if (lottieResult != null && (lottieComposition = lottieResult.value) != null) {
            lottieListener.onResult(lottieComposition);
        }
        this.successListeners.add(lottieListener);
    }

    public final void setResult(LottieResult lottieResult) {
        // Only the first result is kept; any later call logs a warning and changes nothing.
        if (this.result == null) {
            this.result = lottieResult;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
                return;
            } else {
                this.mainThreadHandler.post(new ResultNotifier(this, (byte) 22));
                return;
            }
        }
        Logger2.warn("A task may only be set once.");
    }

    /**
     * Wraps a composition that is already available, so the task is complete on construction and
     * nothing is submitted to the executor.
     */
    public LottieTask(LottieComposition composition) {
        setResult(new LottieResult(composition));
    }
}
