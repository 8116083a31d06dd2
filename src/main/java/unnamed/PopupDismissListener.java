/*
 * Dismiss callback that removes the given layout listener from the anchor view's tree observer, so
 * that listener does not keep running after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final AnchoredPopup popup;
    public final AnchorLayoutListener layoutListener;

    public PopupDismissListener(AnchoredPopup popup, AnchorLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        AnchoredPopup popup = this.popup;
        ViewTreeObserver viewTreeObserver = popup.anchorView.getViewTreeObserver();
        // Skips removal when the anchor has no observer.
        if(viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
