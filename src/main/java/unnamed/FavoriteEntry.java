package unnamed;

/**
 * A saved favourite shown as a card in the favourites list (FavoritesAdapter.isFavoriteCard: the
 * settings of a RequestHolder row).
 */
public interface FavoriteEntry extends JsonItem {
}
