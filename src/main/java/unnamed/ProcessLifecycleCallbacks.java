/*
 * Process-wide activity callbacks that keep ProcessLifecycleOwner's counters and flags in step
 * with activities. Each new activity gets a PostActivityCallbacks that counts starts and resumes
 * up; this class counts pauses and stops down, defers the pause through a posted runnable and
 * sends ON_STOP only after the pause was sent.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class ProcessLifecycleCallbacks extends ActivityCallbacksAdapter {
    final ProcessLifecycleOwner lifecycleOwner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        ActivityHelper.register(activity, new PostActivityCallbacks(this.lifecycleOwner));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Below API 29 the activity's report fragment, looked up by tag, gets the owner's
        // initialization listener; getClass() throws if the fragment is missing.
        if (Build.VERSION.SDK_INT < 29) {
            int marker = ReportFragment.b;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ((ReportFragment) findFragmentByTag).processListener = this.lifecycleOwner.initializationListener;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.lifecycleOwner;
        int resumed = processLifecycleOwner.resumedCounter - 1;
        processLifecycleOwner.resumedCounter = resumed;
        // Only the last resumed activity pausing, which brings the count to 0, schedules the pause
        // runnable 700 ms later on the owner's handler.
        if (resumed == 0) {
            Handler handler = processLifecycleOwner.handler;
            handler.getClass();
            handler.postDelayed(processLifecycleOwner.delayedPauseRunnable, 700L);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ProcessLifecycleOwner processLifecycleOwner = this.lifecycleOwner;
        int started = processLifecycleOwner.startedCounter - 1;
        processLifecycleOwner.startedCounter = started;
        // Example: two started activities stop; the first brings the count to 1 and nothing
        // happens, the second brings it to 0 and sends ON_STOP if pauseSent is already set.
        if (started == 0 && processLifecycleOwner.pauseSent) {
            processLifecycleOwner.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            processLifecycleOwner.stopSent = true;
        }
    }
}
