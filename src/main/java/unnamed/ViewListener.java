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
}
