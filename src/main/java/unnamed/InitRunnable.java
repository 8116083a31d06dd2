package unnamed;

import android.os.Bundle;

import hu.torsalor.menetrend.ui.main.MainActivity;

/**
 * A posted step, chosen by kind. Written: kind 14, the drawer's delayed navigation (DrawerController
 * posts it 230 ms after a drawer tap, once the drawer has started closing): MainActivity switches
 * to the screen request, with the extra arguments if any. The shrinker merged other runnables under
 * this name (emoji loading, ads, view helpers); their kinds are their callers' owners' to add.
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
            default:
                throw new IllegalStateException("InitRunnable kind " + kind + " is not written");
        }
    }
}
