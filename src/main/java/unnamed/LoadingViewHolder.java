package unnamed;

import android.widget.LinearLayout;

/**
 * The map's delayed loading indicator (MapFragment2.updateLoadingIndicator): state 0 hidden, 1 show pending,
 * 2 shown, 3 hide pending; the caller posts showRunnable or hideRunnable on the view and moves the state.
 */
public final class LoadingViewHolder {
    public final LinearLayout view;
    public byte state;
    public final LoadingViewRunnable showRunnable = new LoadingViewRunnable(this, true);
    public final LoadingViewRunnable hideRunnable = new LoadingViewRunnable(this, false);

    public LoadingViewHolder(LinearLayout view) {
        this.view = view;
    }
}
