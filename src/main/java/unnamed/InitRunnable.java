package unnamed;

import android.os.Bundle;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * A posted step, chosen by kind. Written: kind 14, the drawer's delayed navigation (DrawerController
 * posts it 230 ms after a drawer tap, once the drawer has started closing): MainActivity switches
 * to the screen request, with the extra arguments if any. The shrinker merged other runnables under
 * this name (emoji loading, ads, view helpers); their kinds are their callers' owners' to add. Kind 13: MainActivity's
 * banner loaded.
 */
public final class InitRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public InitRunnable(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                MainActivity.switchToView(((DrawerController) first).activity, (ScreenRequest) second, (Bundle) third, false);
                return;
            case 13: {
                // MainActivity's banner loaded (AdEventListener2 kind 1, the twin of AdLoadFailureLogger): while the
                // activity runs, the banner replaces the placeholder; the load is logged and kept for clicks and
                // impressions.
                AdEventListener2 listener = (AdEventListener2) first;
                MainActivity owner = (MainActivity) listener.owner;
                AdResponse response = listener.currentResponse != null ? listener.currentResponse : AdDefaults.emptyResponse();
                if (!owner.isActivityStopped) {
                    owner.bannerController.view.setVisibility(android.view.View.VISIBLE);
                    owner.bannerComposeView.setVisibility(android.view.View.GONE);
                }
                Analytics2.logEvent(AdEventFactory.create(owner.isActivityStopped ? "ad_reloaded" : "ad_loaded", response, (String) second, (String) third, null, null, null, 112));
                listener.loadedResponse = response;
                listener.adUnit = (String) second;
                listener.requestId = (String) third;
                return;
            }
            default:
                throw new IllegalStateException("InitRunnable kind " + kind + " is not written");
        }
    }
}
