package unnamed;

/**
 * What opens the favourites screen (Screen.FAVORITES, FavoritesFragment): the region, the folder
 * shown (depth: the folder's id, 0 for the root list) and the folder's name (null at the root).
 */
public final class ScreenInfo extends ScreenRequest {
    public final String regionId;
    public final long depth;
    public final String name;

    public ScreenInfo(String regionId, long depth, String name) {
        super(Screen.FAVORITES);
        this.regionId = regionId;
        this.depth = depth;
        this.name = name;
    }

    /** The region's root favourites list. */
    public ScreenInfo(String regionId) {
        this(regionId, 0L, null);
    }
}
