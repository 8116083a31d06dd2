package unnamed;

/**
 * Tells the list decoration which rows are selected (the favourites edit mode).
 */
public interface SelectableItems {
    boolean isItemSelected(int position);
}
