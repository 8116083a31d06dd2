/*
 * Gives every ViewListener callback an empty body, so a help overlay's listener overrides only the
 * events it reacts to and ignores the others.
 */
package unnamed;

import android.view.View;

/** A help overlay's listener (PlaceMenuHelper.showOverlay) that hears nothing unless it says so. */
public abstract class HelpOverlayListener implements ViewListener {
    @Override
    public void onViewShown(View anchor) {
    }

    @Override
    public void onViewHidden(View anchor) {
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewDetached(View view) {
    }

    /**
     * HelpOverlayView calls this with the id of a tapped view in the help layout; views without an
     * id never report clicks.
     */
    @Override
    public void onViewClicked(int viewId) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
