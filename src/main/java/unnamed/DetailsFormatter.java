package unnamed;

import android.content.Context;

/**
 * The formatter of a favourite card's details (kind 0: the favourites screen's): the context it
 * formats in and the seven colours FavoritesFragment derives from the theme for its texts.
 */
public final class DetailsFormatter {
    public final byte kind;
    public Context context;
    public int[] colors;

    public DetailsFormatter(byte kind) {
        this.kind = kind;
    }
}
