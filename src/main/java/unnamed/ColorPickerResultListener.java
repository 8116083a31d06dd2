package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Fragment result listeners of the favourites screen, by kind; kind 2: the colour picker sheet's
 * answer ("color_picker_result", an ARGB int under "selected_color") handed to the
 * FavoritesController.
 */
public final class ColorPickerResultListener implements FragmentResultListener {
    public final Object owner;
    public final byte kind;

    public ColorPickerResultListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (kind) {
            case 2:
                if (result.containsKey("selected_color")) {
                    ((FavoritesController) owner).onColorPicked(result.getInt("selected_color"));
                }
                return;
            default:
                return;
        }
    }
}
