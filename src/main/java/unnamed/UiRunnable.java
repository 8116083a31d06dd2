package unnamed;

import android.view.View;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * A step posted to the main thread, chosen by kind. Kind 23 (AdEventListener2 of MainActivity, after
 * an ad reloaded into the bottom banner): while the activity runs, the ad view shows again and the
 * placeholder under it is hidden, the reverse of AdLoadFailureLogger. The holder's owner must be a
 * MainActivity, or the cast throws.
 */
public final class UiRunnable implements Runnable {
    public final Object owner;
    public final byte kind;

    public UiRunnable(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) ((AdEventListener2) owner).owner;
        if (!activity.isActivityStopped && activity.bannerController != null) {
            activity.bannerController.view.setVisibility(View.VISIBLE);
            activity.bannerComposeView.setVisibility(View.GONE);
        }
    }
}
