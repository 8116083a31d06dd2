package unnamed;

import android.view.View;

/**
 * Base type that ItemDelegate.createViewHolder returns for every item kind.
 */
public abstract class BaseViewHolder extends RecyclerViewHolder {

    public BaseViewHolder(View root) {
        super(root);
    }

    public BaseViewHolder(View root, int variant) {
        super(root);
    }
}
