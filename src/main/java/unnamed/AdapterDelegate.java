package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One kind of row of an AdapterDelegatesAdapter: it says which items it shows, creates their view
 * holder and binds an item to it.
 */
public abstract class AdapterDelegate {
    public abstract boolean isForViewType(Object item);

    public abstract BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bind(BaseViewHolder holder, Object item, List payloads);

    public final boolean isForItem(Object item) {
        return isForViewType(item);
    }
}
