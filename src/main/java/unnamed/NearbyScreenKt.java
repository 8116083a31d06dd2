package unnamed;

import android.widget.EdgeEffect;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function0;

import transit.model.PathInfo;
import transit.model.PathSegment;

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
     * The list key of a found path in the planner's results (PathItem.key; SuspendBlock kind 14,
     * PathLoadTask): its start and end times and the lines of its transit legs, so two paths of
     * one search differ in it.
     */
    public static String pathLabel(PathInfo path) {
        StringBuilder key = new StringBuilder().append(path.getStartTime()).append('-').append(path.getEndTime());
        for (PathSegment segment : path.getSegments()) {
            if (segment instanceof PathSegment.Transit) {
                key.append('-').append(((PathSegment.Transit) segment).getRouteLine().getName());
            }
        }
        return key.toString();
    }

    /**
     * The nearby departures list's footer (SwitchLambda kind 6): the radius its departures come from, in metres,
     * and while it may grow (canExtend) the button that widens it (onMore).
     */
    public static void departuresRadiusFooter(Modifier modifier, int radiusMeters, List items, boolean canExtend, Function0 onMore, Composer composer, int changed) {
        NearbyScreenBodyKt.NearbyRadiusFooter(modifier, ScreenRows.text(R.string.kinds2_nearby_distance_m, radiusMeters), canExtend, onMore, composer, 0);
    }

    /** The nearby stops list's footer (SwitchLambda kind 9): the radius of its stops, in km, and the widening button. */
    public static void stopsRadiusFooter(Modifier modifier, int radiusKms, boolean canExtend, Function0 onMore, Composer composer, int changed) {
        NearbyScreenBodyKt.NearbyRadiusFooter(modifier, ScreenRows.text(R.string.kinds2_nearby_distance, radiusKms), canExtend, onMore, composer, 0);
    }
}
