/*
 * Lays out a vertical list normally, then, when every adapter item is attached, moves a
 * configurable number of trailing footer items so the last one ends at the bottom padding edge.
 * Optionally the first footer is re-measured to absorb the gap, and the remaining footers shift by
 * its growth. Three observable delegates hold the on switch, the footer count and the
 * stretch-first choice. Each is read with its matching entry in delegatedProperties. Footer views
 * are looked up by layout position among the current children, and a shared Rect receives each
 * one's decoration insets while it is moved.
 */
package eu.oblalix.codelib.recycler.layout_managers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import unnamed.HashUtil;
import unnamed.LayoutPropertyDelegate;
import unnamed.Logger3;

public final class StretchLinearLayoutManager extends LinearLayoutManager {
    /**
     * Indices 0, 1 and 2 are passed to getValue on stretchingEnabled, footerItemCount and
     * shouldStretchFirstFooterItem respectively.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(StretchLinearLayoutManager.class, "stretchingEnabled", "getStretchingEnabled()Z", 0), new MutablePropertyReference1Impl(StretchLinearLayoutManager.class, "footerItemCount", "getFooterItemCount()I", 0), new MutablePropertyReference1Impl(StretchLinearLayoutManager.class, "shouldStretchFirstFooterItem", "getShouldStretchFirstFooterItem()Z", 0)};
    public final LayoutPropertyDelegate stretchingEnabled = new LayoutPropertyDelegate(this, (byte) 0);
    public final LayoutPropertyDelegate footerItemCount = new LayoutPropertyDelegate(this, (byte) 1);
    public final LayoutPropertyDelegate shouldStretchFirstFooterItem = new LayoutPropertyDelegate(this, (byte) 2);
    /**
     * Scratch rect filled by calculateItemDecorationsForChild for the footer being moved; its top
     * and bottom widen the new bounds.
     */
    public final Rect decorationRect = new Rect();

    public StretchLinearLayoutManager(Context context) {
        // Orientation 1 is vertical and reverseLayout is false, which the bottom-edge arithmetic
        // below depends on.
        super(context, 1, false);
        context.getClass();
    }

    // Moves the footer items down to the bottom edge, optionally stretching the first footer item to fill the gap.
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler consentResponse, RecyclerView.State state) {
        state.getClass();
        // The standard linear pass runs first; the adjustment below only repositions views it has
        // already placed.
        super.onLayoutChildren(consentResponse, state);
        KProperty[] propertyReferenceArr = delegatedProperties;
        KProperty property = propertyReferenceArr[0];
        ObservableProperty enabledState = this.stretchingEnabled;
        enabledState.getClass();
        property.getClass();
        int index = 0;
        if (((Boolean) enabledState.getValue(this, property)).booleanValue()) {
            int childCount = getChildCount();
            // Runs only when the child count equals the adapter item count and covers the footers;
            // e.g. 5 items, 5 children, 2 footers passes, while 5 items with 4 children skips.
            if (childCount != 0 && childCount == state.getItemCount() && childCount >= getFooterItemCount()) {
                View findViewForAdapterPosition = findViewForAdapterPosition(state.getItemCount() - 1);
                int availableSpace = getHeight() - getPaddingBottom();
                int bottom = findViewForAdapterPosition.getBottom();
                int shift = 0;
                // Gap under the last item: height 1000, bottom padding 20 and last bottom 700 give
                // 280; it is negative when content overflows.
                int extraSpace = availableSpace - bottom;
                Rect rect = this.decorationRect;
                KProperty property2 = propertyReferenceArr[2];
                ObservableProperty stretchFirstState = this.shouldStretchFirstFooterItem;
                stretchFirstState.getClass();
                property2.getClass();
                if (((Boolean) stretchFirstState.getValue(this, property2)).booleanValue()) {
                    int itemCount = state.getItemCount();
                    int footerItemCount = getFooterItemCount();
                    View findViewForAdapterPosition2 = findViewForAdapterPosition(itemCount - footerItemCount);
                    calculateItemDecorationsForChild(findViewForAdapterPosition2, rect);
                    int height = findViewForAdapterPosition2.getHeight();
                    // Measures at the current exact width with an unspecified height to obtain the
                    // footer's natural height.
                    findViewForAdapterPosition2.measure(View.MeasureSpec.makeMeasureSpec(findViewForAdapterPosition2.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    // Target is current height plus gap but never below the natural height; height
                    // 100, gap 280, natural 90 gives 380.
                    int max = Math.max(height + extraSpace, findViewForAdapterPosition2.getMeasuredHeight());
                    if (height != max) {
                        findViewForAdapterPosition2.measure(View.MeasureSpec.makeMeasureSpec(findViewForAdapterPosition2.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(max, 1073741824));
                        Rect insets = decorInsets(findViewForAdapterPosition2);
                        // Keeps the top edge and applies the new measured height, adjusted by the
                        // decoration rect and the stored insets.
                        findViewForAdapterPosition2.layout(findViewForAdapterPosition2.getLeft() + insets.left, (findViewForAdapterPosition2.getTop() - rect.top) + insets.top, findViewForAdapterPosition2.getRight() - insets.right, (findViewForAdapterPosition2.getTop() + findViewForAdapterPosition2.getMeasuredHeight() + rect.bottom) - insets.bottom);
                        // Later footers move by the growth, 280 in the example; it can be negative
                        // when the natural height is smaller and the gap is negative.
                        shift = findViewForAdapterPosition2.getMeasuredHeight() - height;
                    } else if (extraSpace > 0) {
                        shift = extraSpace;
                    }
                } else if (extraSpace > 0) {
                    shift = extraSpace;
                }
                // Zero means no gap and no growth, so all footers stay where the normal pass put
                // them.
                if (shift != 0) {
                    KProperty property3 = propertyReferenceArr[2];
                    ObservableProperty stretchFirstState2 = this.shouldStretchFirstFooterItem;
                    stretchFirstState2.getClass();
                    property3.getClass();
                    // The first footer item was already laid out when it was stretched.
                    if (((Boolean) stretchFirstState2.getValue(this, property3)).booleanValue()) {
                        index = 1;
                    }
                    int footerItemCount2 = getFooterItemCount();
                    while (index < footerItemCount2) {
                        int itemCount2 = state.getItemCount();
                        int footerItemCount3 = getFooterItemCount();
                        // Position of the index-th footer; with 10 items and 3 footers, index 1
                        // maps to position 8.
                        View findViewForAdapterPosition3 = findViewForAdapterPosition((itemCount2 - footerItemCount3) + index);
                        calculateItemDecorationsForChild(findViewForAdapterPosition3, rect);
                        Rect insets2 = decorInsets(findViewForAdapterPosition3);
                        // Moves the view down by shift while keeping its height, with decoration
                        // and insets applied to the edges.
                        findViewForAdapterPosition3.layout(findViewForAdapterPosition3.getLeft() + insets2.left, ((findViewForAdapterPosition3.getTop() + shift) - rect.top) + insets2.top, findViewForAdapterPosition3.getRight() - insets2.right, (findViewForAdapterPosition3.getBottom() + shift + rect.bottom) - insets2.bottom);
                        index++;
                    }
                }
            }
        }
    }

    /**
     * Linear scan of attached children comparing each one's layout position with i; logs an error
     * and returns null when nothing matches.
     */
    public final View findViewForAdapterPosition(int i) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child != null) {
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                layoutParams.getClass();
                if (((RecyclerView.LayoutParams) layoutParams).getViewLayoutPosition() == i) {
                    return child;
                }
            }
        }
        Logger3.error(HashUtil.concat(i, "No view found for position "));
        return null;
    }

    /**
     * The delegate returns a boxed Number, which is unboxed to int here.
     */
    public final int getFooterItemCount() {
        KProperty property = delegatedProperties[1];
        ObservableProperty footerCountState = this.footerItemCount;
        footerCountState.getClass();
        property.getClass();
        return ((Number) footerCountState.getValue(this, property)).intValue();
    }

    /** The item decoration insets RecyclerView keeps in the child's layout params. */
    private Rect decorInsets(View child) {
        // A new Rect is built on every call from the four decoration getters.
        return new Rect(getLeftDecorationWidth(child), getTopDecorationHeight(child), getRightDecorationWidth(child), getBottomDecorationHeight(child));
    }
}
