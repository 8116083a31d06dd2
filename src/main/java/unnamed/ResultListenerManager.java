package unnamed;

/**
 * The favourites screen's edit mode (FavoritesFragment.resultListener, read by FavoritesAdapter):
 * whether the list is being edited and which favourite rows are selected in it.
 */
public final class ResultListenerManager {
    public final FavoritesFragment fragment;
    public final FavoritesFragment listener;
    public boolean editMode;
    public final Object selection = new SelectionSet();

    public ResultListenerManager(FavoritesFragment fragment, FavoritesFragment listener) {
        this.fragment = fragment;
        this.listener = listener;
    }
}
