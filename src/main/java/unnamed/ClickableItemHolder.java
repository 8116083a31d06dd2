/*
 * Holds a row's view binding and its fragment callback, and wires the row's action button to a
 * click listener that receives this holder.
 */
package unnamed;

public final class ClickableItemHolder extends BaseViewHolder {
    public final LayoutViews binding;
    public final RouteLinesFragment callback;

    public ClickableItemHolder(LayoutViews layoutViews, RouteLinesFragment routeLinesFragment) {
        super(layoutViews.rootLayout);
        this.binding = layoutViews;
        this.callback = routeLinesFragment;
        layoutViews.actionButton.setOnClickListener(new ActionClickListener(this, (byte) 7));
    }
}
