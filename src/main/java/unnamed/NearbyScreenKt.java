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

    /**
     * The list key of a found path in the trip planner's results (PathItem.key): its start and end time
     * and its number of segments, so that each path of one search keeps its own row.
     */
    public static String pathLabel(transit.model.PathInfo path) {
        return path.getStartTime() + "-" + path.getEndTime() + "-" + path.getSegments().size();
    }

    /** pathLabel under the name JourneySearchPresenter's result handler (SuspendBlock kind 14) calls it. */
    public static String keyFor(transit.model.PathInfo path) {
        return pathLabel(path);
    }
}
