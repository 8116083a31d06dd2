/*
 * Wraps a layout for a view holder and keeps the favorites fragment and a mutable slot for the
 * current item; its constructor puts a click listener, built from this holder with kind code 5, on
 * the layout's root.
 */
package unnamed;

public final class ClickableItemViewHolder extends BaseViewHolder {
    public final LayoutHolder binding;
    public final FavoritesFragment clickListener;
    public NotificationItem selectedItem;

    public ClickableItemViewHolder(LayoutHolder layoutHolder, FavoritesFragment favoritesFragment) {
        super(layoutHolder.layout, 0);
        this.binding = layoutHolder;
        this.clickListener = favoritesFragment;
        layoutHolder.layout.setOnClickListener(new ActionClickListener(this, (byte) 5));
    }
}
