/*
 * Supplies the list's row for the "LOADING_VIEW_COOKIE" marker: isForItem picks out that marker
 * string, createViewHolder builds a full-width frame with a centred spinner, and bind leaves it as
 * built.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.List;

/**
 * Fixed rows of a list, by kind; kind 1: the favourites list's loading row (the
 * "LOADING_VIEW_COOKIE" item), a centred progress indicator.
 */
public final class SimpleItemDelegate extends AdapterDelegate {
    public final byte kind;

    public SimpleItemDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isForItem(Object item) {
        // The constant is the receiver of equals, so a null item does not match and does not
        // throw.
        return "LOADING_VIEW_COOKIE".equals(item);
    }

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        // The row is as wide as the list but only as tall as the spinner it wraps.
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ProgressBar progress = new ProgressBar(parent.getContext());
        // Screen readers announce this description, since the spinner has no text of its own.
        progress.setContentDescription(parent.getContext().getString(R.string.favorites_loading));
        frame.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return new Holder(frame);
    }

    /**
     * The loading row shows no item data, so the item and any payloads are ignored.
     */
    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
    }

    static final class Holder extends BaseViewHolder {
        Holder(FrameLayout root) {
            super(root);
        }
    }
}
