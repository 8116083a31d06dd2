package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.io.InputStream;

/**
 * The OK of the favourites import confirmation (UriConsumer kind 0 builds it, kind 3, when the region already has
 * favourites): imports the open archive over them and closes it, then reloads the screen with the "imported" toast,
 * or shows the import error, as UriConsumer does without the confirmation.
 */
public final class PendingIntentCreator implements DialogInterface.OnClickListener {
    public final ResultListenerManager holder;
    public final String regionId;
    public final InputStream stream;
    public final byte kind;

    public PendingIntentCreator(ResultListenerManager holder, String regionId, InputStream stream, byte kind) {
        this.holder = holder;
        this.regionId = regionId;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FavoritesFragment fragment = holder.favoritesFragment;
        ImportResult imported;
        try {
            imported = FavoritesStore.getRegionFavorites(regionId).importZip(stream);
        } finally {
            ObjectEncoderBase.closeQuietly(stream);
        }
        if (imported == null) {
            ((MainActivity) fragment.getActivity()).navigator.resetStack(true);
            Toast.makeText(fragment.getActivity(), 2131820968, 0).show();
        } else {
            fragment.showMessageDialog(2131821265, imported);
        }
    }
}
