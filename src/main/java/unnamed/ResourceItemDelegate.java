package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The favourites list's empty row (the "EMPTY_VIEW_COOKIE" item), inflated from the layout the
 * adapter chooses by the list's depth (the root list or a folder).
 */
public final class ResourceItemDelegate extends AdapterDelegate {
    public final int layoutId;

    public ResourceItemDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final boolean isForItem(Object item) {
        return "EMPTY_VIEW_COOKIE".equals(item);
    }

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
    }

    static final class Holder extends BaseViewHolder {
        Holder(View root) {
            super(root);
        }
    }
}
