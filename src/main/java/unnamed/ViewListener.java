package unnamed;

import android.view.View;

/**
 * Callbacks for an anchor view being shown or hidden, a state change, and a reset.
 */
public interface ViewListener {

    void onViewShown(View anchor);

    void onViewHidden(View anchor);

    void onStateChanged(int state);

    void onReset();

    // The help overlay's callbacks: PlaceMenuHelper calls them on its listener, ColorTimeUtils implements them.
    void onViewAttached(View view);

    void onViewDetached(View view);

    void onViewClicked(int viewId);

    void onCancel();

    void onPageSelected(int position);
}
