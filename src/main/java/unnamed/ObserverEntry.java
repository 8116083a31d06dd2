package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.Job;

/**
 * A job bound to a lifecycle: the lifecycle it observes, the job that runs while it is observed and
 * an optional second observer. BackgroundTaskCoroutine's default kind ends one (cancels the job and
 * removes both observers); nothing in the program builds that kind.
 */
public class ObserverEntry implements LifecycleObserver {
    public final Lifecycle lifecycle;
    public final Job cancelable;
    public LifecycleObserver listener;

    public ObserverEntry(Lifecycle lifecycle, Job cancelable, LifecycleObserver listener) {
        this.lifecycle = lifecycle;
        this.cancelable = cancelable;
        this.listener = listener;
    }
}
