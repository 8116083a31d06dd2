package unnamed;

/** The process's favourites widget manager (FavoritesWidgetManager kind 3, state in "widgets" prefs). */
public final class WidgetManagerHolder {
    public static final FavoritesWidgetManager instance = new FavoritesWidgetManager((byte) 3);

    private WidgetManagerHolder() {
    }
}
