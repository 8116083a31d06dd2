/*
 * Draws folder and separator rows of the favourites list: isForItem takes RequestHolder rows whose
 * entry matches the kind, createViewHolder builds a bold FavoriteHolder, and bind hands the row to
 * bindItem, then writes its title and dims it in edit mode.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * The favourites list's section rows, by kind: 0 a folder of favourites (GroupFavorite), 1 a
 * separator heading (SeparatorFavorite); each shows the name the user gave it. editMode is set by
 * FavoritesAdapter.notifyEditModeChanged.
 */
public final class FavoriteSectionDelegate extends AdapterDelegate {
    public final FavoritesFragment fragment;
    public final byte kind;
    public boolean editMode;

    public FavoriteSectionDelegate(FavoritesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean isForItem(Object item) {
        if (!(item instanceof RequestHolder)) {
            return false;
        }
        JsonItem entry = ((RequestHolder) item).settings;
        // Any kind other than 0 takes separators.
        return kind == 0 ? entry instanceof GroupFavorite : entry instanceof SeparatorFavorite;
    }

    @Override
    public final BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Folders get 16 sp text and separators 13 sp.
        FavoriteRows.FavoriteHolder holder = new FavoriteRows.FavoriteHolder(FavoriteRows.textRow(parent.getContext(), kind == 0 ? 16 : 13), fragment);
        holder.text.setTypeface(Typeface.DEFAULT_BOLD);
        return holder;
    }

    @Override
    public final void bind(BaseViewHolder holder, Object item, List payloads) {
        FavoriteRows.FavoriteHolder row = (FavoriteRows.FavoriteHolder) holder;
        row.bindItem((RequestHolder) item);
        // titleOf gives null for an entry without a title, which leaves the text empty.
        row.text.setText(FavoriteRows.titleOf(((RequestHolder) item).settings));
        // editMode is only read here, so rows change only when rebound.
        row.text.setAlpha(editMode ? 0.6f : 1.0f);
    }
}
