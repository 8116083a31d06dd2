package unnamed;

/**
 * How the favourites list draws its rows (ListItemViewHolder.prefs): whether a row shows the
 * drag handle by which it is moved. Nothing in the program turns dragging on.
 */
public final class ListPreferences {
    public boolean dragEnabled;
}
