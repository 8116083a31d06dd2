package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;

/**
 * The OK of the favourites edit mode's transfer dialogs (MenuCallbackHandler), by kind, on the shown list. Kind 0,
 * import by text: the entered text is a favourites list as JSON (the form the store saves, its entries under
 * "entries"); its entries are added at the end of the list, or the import error shows. Kind 1, export by text: the
 * list goes to the clipboard as that JSON text, under the entered text as its label.
 */
public final class FavoritesTransferAction implements InputListener {
    public final ResultListenerManager holder;
    public final byte kind;

    public FavoritesTransferAction(ResultListenerManager holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onInput(String text) {
        FavoriteState model = (FavoriteState) holder.model;
        FavoritesFragment fragment = holder.favoritesFragment;
        if (kind == 0) {
            try {
                JSONArray array = new JSONObject(text).getJSONArray("entries");
                Database database = RegionDatabases.requireDatabase(model.store.region);
                int version = database.getDatabaseInfo().contentVersion;
                ParseContext context = new ParseContext(model.store.region, database, version);
                context.dbVersion = version;
                ArrayList entries = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    entries.add(FavoriteParser.parseFavorite(array.getJSONObject(i), context));
                }
                model.add(entries);
            } catch (JSONException e) {
                fragment.showMessageDialog(R.string.options_sheet_option_3, ImportErrorUnknownFile.INSTANCE);
            }
            return;
        }
        String json;
        try {
            json = model.favoriteList.toJson().toString();
        } catch (JSONException e) {
            fragment.showMessageDialog(R.string.options_sheet_option_2, ExportErrorIO.INSTANCE);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, json));
    }
}
