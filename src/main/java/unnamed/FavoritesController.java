package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import transit.impl.vegas.Database;

/**
 * The favourites list's swipe and drag handling (FavoritesFragment.favoritesController): the list
 * and region database it works on, its gesture host, whether a row is being dragged (pull to
 * refresh is off meanwhile), and the colour last picked for a favourite (ColorPickerResultListener).
 */
public final class FavoritesController {
    public final Fragment fragment;
    public final FavoritesFragment listener;
    public Database database;
    public RecyclerView recyclerView;
    public GestureHost gestureHost;
    public boolean dragging;
    public Integer pickedColor;

    public FavoritesController(FavoritesFragment fragment, FavoritesFragment listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** A colour was picked for a favourite: kept and the rows redrawn. */
    public final void onColorPicked(int color) {
        pickedColor = color;
        RecyclerView list = recyclerView;
        if (list != null && list.getAdapter() != null) {
            list.getAdapter().notifyDataSetChanged();
        }
    }
}
