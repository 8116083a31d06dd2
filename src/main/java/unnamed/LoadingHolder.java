package unnamed;

import android.view.View;

/** The status holder of the trip screen's loading row: the frame shown while loading. */
public final class LoadingHolder {
    public final View view;

    public LoadingHolder(View view) {
        this.view = view;
    }
}
