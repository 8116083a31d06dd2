package unnamed;

import androidx.lifecycle.LifecycleObserver;

/** The second lifecycle observer an ObserverEntry may hold (removed with it). */
public interface ObserverListener extends LifecycleObserver {
}
