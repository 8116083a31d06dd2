package unnamed;

/**
 * One level of the favourite picker's folder path (RegionSearchViewModel's sources): the id of a
 * region's saved favourites list (0: the root list) and its name (null for the root). SuspendBlock
 * kind 4 loads the list it names.
 */
public final class FavoritesRequest {
    public final long primary;
    public final String secondary;

    public FavoritesRequest(long primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
