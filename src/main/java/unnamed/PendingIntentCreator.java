package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The OK of a favourites screen confirmation, by kind. Kind 3, the favourites import confirmation (UriConsumer
 * kind 0 builds it, when the region already has favourites): imports the open archive over them and closes it,
 * then reloads the screen with the "imported" toast, or shows the import error, as UriConsumer does without the
 * confirmation. Kind 4, the edit mode's delete when it can not be undone (MenuCallbackHandler): the selected rows
 * (rows) are deleted and the edit mode ends. Kind 5, the OK of the edit mode's rename dialog (an InputListener): the
 * entered text becomes the favourite's (row's) own name (read back as the saved entries are, a blank one as none),
 * and the edit mode ends.
 */
public final class PendingIntentCreator implements DialogInterface.OnClickListener, InputListener {
    public final ResultListenerManager holder;
    public final String regionId;
    public final InputStream stream;
    public final List rows;
    public final RequestHolder row;
    public final byte kind;

    public PendingIntentCreator(ResultListenerManager holder, String regionId, InputStream stream, byte kind) {
        this.holder = holder;
        this.regionId = regionId;
        this.stream = stream;
        this.rows = null;
        this.row = null;
        this.kind = kind;
    }

    public PendingIntentCreator(ResultListenerManager holder, List rows, byte kind) {
        this.holder = holder;
        this.regionId = null;
        this.stream = null;
        this.rows = rows;
        this.row = null;
        this.kind = kind;
    }

    public PendingIntentCreator(ResultListenerManager holder, RequestHolder row, byte kind) {
        this.holder = holder;
        this.regionId = null;
        this.stream = null;
        this.rows = null;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public void onInput(String text) {
        ((FavoriteState) holder.model).changeBody(Collections.singletonList(row),
                body -> new ListOptions(body.id, body.createdDate, text, body.color));
        ActionMode actionMode = (ActionMode) holder.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 4) {
            ((FavoriteState) holder.model).remove(rows);
            ((SelectionSet) holder.selection).clear();
            ActionMode actionMode = (ActionMode) holder.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
            return;
        }
        FavoritesFragment fragment = holder.favoritesFragment;
        ImportResult imported;
        try {
            imported = FavoritesStore.getRegionFavorites(regionId).importZip(stream);
        } finally {
            ObjectEncoderBase.closeQuietly(stream);
        }
        if (imported == null) {
            ((MainActivity) fragment.getActivity()).navigator.resetStack(true);
            Toast.makeText(fragment.getActivity(), R.string.favorites_imported, 0).show();
        } else {
            fragment.showMessageDialog(R.string.options_sheet_option_3, imported);
        }
    }
}
