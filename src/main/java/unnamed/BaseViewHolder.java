/*
 * Abstract RecyclerView holder around a root view; the second constructor ignores its int.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View root) {
        super(root);
    }

    public BaseViewHolder(View root, int variant) {
        super(root);
    }
}
