/*
 * Renders the loading row of the schedule detail list, used for both the first load and loading
 * more. Binding shows the progress bar or the error block, depending on the item's state, and then
 * tints the error text's compound drawables and the retry button with tintColor. The tint is
 * skipped when the holder already carries that colour. A retry click compares the holder's item by
 * identity with the items of loadingSection and moreLoadingSection, and runs the matching retry
 * Runnable.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import G1.X_2;

import adapter.BinderViewHolder;
import adapter.ItemBinder;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import items.LoadingItem;

import schedule.ScheduleDetailFragment;

import util.ViewUtils;

public final class LoadingItemBinder extends ItemBinder<LoadingItem, LoadingItemBinder.ViewHolder> {
    public final ScheduleDetailFragment listener;
    /**
     * Must be set before any bind, because it is unboxed into an int and a null value throws
     * NullPointerException.
     */
    public Integer tintColor;

    public LoadingItemBinder(ScheduleDetailFragment listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.common_loading_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LoadingItem data, @NonNull List<Object> list) {
        // Stored so that onClick can tell which section this row belongs to.
        holder.item = data;
        // state 0 shows the progress bar, state 2 the error
        holder.progressBar.setVisibility(data.state == 0 ? View.VISIBLE : View.GONE);
        // Any other state, such as 1, hides both the progress bar and the error block.
        holder.errorContainer.setVisibility(data.state == 2 ? View.VISIBLE : View.GONE);
        if (data.state == 2)
            holder.errorTextView.setText(data.errorText);

        final int color = tintColor;
        // lastTintColor caches the colour last applied to this holder, so a recycled holder that
        // rebinds with the same colour skips rebuilding the tint lists. lastTintColor is unboxed
        // only after the null check.
        if (holder.lastTintColor == null || color != holder.lastTintColor) {
            holder.lastTintColor = color;
            // apply tint to errorTextView drawables
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The single state set {0} matches every view state, so this colour applies
                // whatever state the view is in.
                holder.errorTextView.setCompoundDrawableTintList(new ColorStateList(new int[][]{{0}}, new int[]{color}));
            } else {
                final TextView view = holder.errorTextView;
                final Drawable[] drawables = view.getCompoundDrawables();
                for (int i = 0; i < drawables.length; i++)
                    if ((1 << i & 0xf) != 0 && drawables[i] != null) {
                        Drawable drawable = x1.a_2.g(drawables[i]);
                        x1.a_2.a_3.g(drawable, color);
                        drawables[i] = drawable;
                    }
                // All four slots are set back, the unchanged ones included, with their intrinsic
                // bounds.
                view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
            }
            // retry button tint
            X_2.t(holder.retryButton, new ColorStateList(new int[][]{{0}}, new int[]{color}));
        }
    }

    @Override
    public final boolean canBindItem(@NonNull Object item) {
        return item instanceof LoadingItem;
    }

    public class ViewHolder extends BinderViewHolder {
        public Integer lastTintColor;
        public LoadingItem item;
        @BindView(R.id.empty_text)
        TextView emptyTextView;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.error_container)
        View errorContainer;
        @BindView(R.id.error_text)
        TextView errorTextView;
        @BindView(R.id.btn_retry)
        Button retryButton;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.a(v, this);
            // Hidden once here; this binder never shows the empty text afterwards.
            emptyTextView.setVisibility(View.GONE);

            // Below API 23, the colorHighlightTint attribute is applied up front, before any bind.
            // From API 23 on, the drawable tint comes only from onBindViewHolder.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                ViewUtils.setCompoundDrawablesTintAttr(errorTextView, R.attr.colorHighlightTint);
        }

        @OnClick(R.id.btn_retry)
        public void onClick(View view) {
            // The compare uses ==, so the same LoadingItem object must sit in a section. An item
            // found in neither section makes the click do nothing.
            LoadingItem currentItem = item;
            final ScheduleDetailFragment listener = LoadingItemBinder.this.listener;
            final ScheduleDetailFragment.State state = listener.state;

            // The initial-load section is checked first, and its retry wins if the same item is in
            // both.
            if (state.loadingSection.item == currentItem) listener.retryLoading.run();
            else if (state.moreLoadingSection.item == currentItem) listener.retryLoadingMore.run();
        }
    }
}
