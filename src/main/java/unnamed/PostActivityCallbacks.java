/*
 * Per-activity callbacks, registered by ProcessLifecycleCallbacks, that feed post-resume and
 * post-start events into the shared ProcessLifecycleOwner counters and flags.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class PostActivityCallbacks extends ActivityCallbacksAdapter {
    final ProcessLifecycleOwner lifecycleOwner;

    public PostActivityCallbacks(ProcessLifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // getClass() serves only as a null check; a null activity throws NullPointerException.
        activity.getClass();
        this.lifecycleOwner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.lifecycleOwner;
        int started = processLifecycleOwner.startedCounter + 1;
        processLifecycleOwner.startedCounter = started;
        // ON_START goes out only when the count rises from 0 to 1 after a stop was sent; a second
        // started activity (count 2) sends nothing.
        if (started == 1 && processLifecycleOwner.stopSent) {
            processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycleOwner.stopSent = false;
        }
    }
}
