package unnamed;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a region package's download state on the update screen: UnavailableState (nothing to
 * download), AvailableDownload (an update of a known size) and the other states
 * PackageUpdateViewModel.computeStatus gives.
 */
public abstract class NearbyScreenKt {

    /**
     * Tints a list's overscroll glow with the screen's colour (TintedRecyclerView and
     * TintedFastScrollRecyclerView after layout and on setTintColor): the list's edge effects are
     * made anew in that colour.
     */
    public static void applyTint(RecyclerView view, Integer color) {
        applyTint(view, color.intValue());
    }

    public static void applyTint(RecyclerView view, int color) {
        view.setEdgeEffectFactory(new RecyclerView.EdgeEffectFactory() {
            @Override
            protected EdgeEffect createEdgeEffect(RecyclerView list, int direction) {
                EdgeEffect effect = new EdgeEffect(list.getContext());
                effect.setColor(color);
                return effect;
            }
        });
    }
}
