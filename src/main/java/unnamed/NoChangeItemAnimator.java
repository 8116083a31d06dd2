package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The default item animator whose change animation can be turned off through
 * supportsChangeAnimations: then an updated row is rebound in place instead of cross-fading.
 */
public final class NoChangeItemAnimator extends DefaultItemAnimator {
    public boolean supportsChangeAnimations = true;

    @Override
    public boolean getSupportsChangeAnimations() {
        return supportsChangeAnimations;
    }

    @Override
    public boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder viewHolder) {
        return !supportsChangeAnimations || super.canReuseUpdatedViewHolder(viewHolder);
    }
}
