package unnamed;

/** The favourites screen's name for its UpdateManager listener (UpdateListener kind 0). */
public final class FavoritesUpdateListener extends UpdateListener {
    public FavoritesUpdateListener(FavoritesFragment fragment, byte kind) {
        super(fragment, kind);
    }
}
