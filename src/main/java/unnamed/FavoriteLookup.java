package unnamed;

/**
 * Tells the list decoration which rows are favourite cards.
 */
public interface FavoriteLookup {
    boolean isFavoriteAt(int position);
}
