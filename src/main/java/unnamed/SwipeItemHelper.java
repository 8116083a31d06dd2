/*
 * Supports moving list items in a RecyclerView for a FavoritesController. It converts direction
 * flags between relative and absolute forms, computes auto-scroll steps, and raises or restores a
 * dragged item's elevation. setItemElevated(true) saves the item's elevation in originalElevation
 * before lifting it, and setItemElevated(false) restores that saved value, so the two calls must
 * be paired. clearView also restores an elevation kept in a view tag and resets the translation.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.ui.common.widget.recycler.ClippingRecyclerView;

public final class SwipeItemHelper {
    public static final ScrollInterpolator distanceInterpolator;
    public static final ScrollInterpolator durationInterpolator;
    public byte dragFlags = 8;
    public boolean isElevated;
    public float originalElevation;
    public final FavoritesController owner;
    public int maxSwipeDistance = -1;
    public byte swipeFlags = 3;

    static {
        // computeScrollDelta uses the variant-1 interpolator for distance and the variant-0
        // interpolator for duration.
        byte b = 0;
        durationInterpolator = new ScrollInterpolator(b);
        distanceInterpolator = new ScrollInterpolator((byte) (b + 1));
    }

    public SwipeItemHelper(FavoritesController owner) {
        this.owner = owner;
    }

    // Turns relative (start/end) direction flags into absolute (left/right) ones for the layout direction.
    public static int reverseHorizontalFlags(int flags, int layoutDirection) {
        // Only bits inside the 3158064 mask move. For example, flags 16 becomes 4 when
        // layoutDirection is 0 and 8 otherwise, while 32 becomes 8 or 4.
        int horizontal = flags & 3158064;
        if (horizontal == 0) {
            return flags;
        }
        // All bits outside the mask pass through unchanged.
        int unset = flags & (-3158065);
        if (layoutDirection == 0) {
            unset |= horizontal >> 2;
        } else {
            int swapped = horizontal >> 1;
            unset = unset | (swapped & (-3158065)) | ((3158064 & swapped) >> 2);
        }
        return unset;
    }

    // Turns absolute (left/right) direction flags into relative (start/end) ones for the layout direction.
    public static int forwardHorizontalFlags(int flags, int layoutDirection) {
        // For example, flags 4 gives 16 when layoutDirection is 0 and 32 otherwise, and flags 8
        // gives 32 or 16. Each result maps back through reverseHorizontalFlags with the same
        // layoutDirection.
        int horizontal = flags & 789516;
        if (horizontal == 0) {
            return flags;
        }
        int unset = flags & (-789517);
        if (layoutDirection == 0) {
            unset |= horizontal << 2;
        } else {
            int swapped = horizontal << 1;
            unset = unset | (swapped & (-789517)) | ((swapped & 789516) << 2);
        }
        return unset;
    }

    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        // The tagged elevation is applied first, but the final setItemElevated(false) call then
        // writes originalElevation, so the view ends with that saved field value.
        Object originalElevationTag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (originalElevationTag instanceof Float) {
            float originalElevation = ((Float) originalElevationTag).floatValue();
            ViewCompat.setElevation(itemView, originalElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
        setItemElevated(recyclerView, viewHolder, false);
    }

    // Scales the scroll step by how far out of bounds the item is and how long it has been there; never returns 0.
    public final int computeScrollDelta(ClippingRecyclerView recyclerView, int viewSize, int distance, long intervalMillis) {
        // A value of -1 means the limit is not yet known; the dimension is read from resources on
        // the first call and cached.
        int i = this.maxSwipeDistance;
        if (i == -1) {
            this.maxSwipeDistance = recyclerView.getResources().getDimensionPixelSize(R.dimen.unread_view_swipe_distance);
            i = this.maxSwipeDistance;
        }
        int absDistance = Math.abs(distance);
        int signum = (int) Math.signum(distance);
        // The overshoot becomes a fraction of viewSize, capped at 1.
        float relativeDistanceChange = Math.min(1.0f, ((float) (absDistance * 1)) / viewSize);
        int targetDistance = (int) (distanceInterpolator.getInterpolation(relativeDistanceChange) * (signum * i));
        // Time spent out of bounds is scaled so that 2000 ms or more counts as full; for example,
        // 500 ms gives 0.25.
        float speed = intervalMillis <= 2000 ? ((float) intervalMillis) / 2000.0f : 1.0f;
        int delta = (int) (durationInterpolator.getInterpolation(speed) * targetDistance);
        if (delta != 0) {
            return delta;
        }
        // When interpolation rounds the step to 0, a one-pixel step keeps the scroll moving, and
        // distance 0 yields -1.
        return distance > 0 ? 1 : -1;
    }

    public final void setItemElevated(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, boolean elevate) {
        if (elevate) {
            View touchedItem = viewHolder.itemView;
            float maxElevation = 0.0f;
            this.originalElevation = ViewCompat.getElevation(touchedItem);
            // The lifted item ends 3 above the highest elevation among the visible children, its
            // own included, and never below 3. For example, children at 0, 2 and 4 give 7.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                float elevation = ViewCompat.getElevation(child);
                if (elevation > maxElevation) {
                    maxElevation = elevation;
                }
            }
            viewHolder.itemView.setElevation(3.0f + maxElevation);
            this.isElevated = true;
            return;
        }
        View view = viewHolder.itemView;
        // Restores the value saved when the item was raised. Without an earlier raise, this sets
        // elevation 0, the reset value.
        view.setElevation(this.originalElevation);
        this.originalElevation = 0.0f;
        this.isElevated = false;
    }
}
