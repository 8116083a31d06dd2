/*
 * Calls the fragment's onLayoutReady once, on the first global layout seen while the fragment is
 * added and still awaiting layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment owner;
    public final View view;

    public OnLayoutOnceListener(BaseFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        BaseFragment owner = this.owner;
        if (owner.isAdded() && owner.awaitingLayout) {
            // Unregistering and clearing the flag first keeps later layouts from repeating the
            // call; ignored layouts leave the listener registered.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            owner.awaitingLayout = false;
            owner.onLayoutReady();
        }
    }
}
