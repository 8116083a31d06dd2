package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * One kind of row of an AdapterDelegatesAdapter: it says which items it shows, creates their view
 * holder and binds an item to it.
 */
public abstract class AdapterDelegate {
    public abstract void bind(BaseViewHolder holder, Object item, List payloads);

    // Delegates name these two calls either way: a delegate overrides one name of each pair, and
    // the other name hands on to it.
    public boolean isForViewType(Object item) {
        return isForItem(item);
    }

    public boolean isForItem(Object item) {
        return isForViewType(item);
    }

    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return createHolder(inflater, parent);
    }

    public BaseViewHolder createHolder(LayoutInflater inflater, ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }
}
