package unnamed;

import android.view.View;

/** Shows or hides a LoadingViewHolder's view when its delay has passed, and records the new state. */
public final class LoadingViewRunnable implements Runnable {
    public final LoadingViewHolder holder;
    public final boolean show;

    public LoadingViewRunnable(LoadingViewHolder holder, boolean show) {
        this.holder = holder;
        this.show = show;
    }

    @Override
    public void run() {
        this.holder.state = (byte) (this.show ? 2 : 0);
        this.holder.view.setVisibility(this.show ? View.VISIBLE : View.GONE);
    }
}
