/*
 * A base for RecyclerView item animators. Subclasses supply the animation methods, and this class
 * offers helpers that recycle a holder or take a holder's view out of the owning RecyclerView.
 * removeViewIfHidden checks the child helper's bitset and removes the view only if its bit at the
 * child index is set. It then unscraps and recycles the holder; if the view was not removed but is
 * detached, it removes the detached view instead. The owner field links the animator to the
 * RecyclerView; while it is null, removeViewIfHidden does nothing.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ItemHolderAnimator {
    public byte pendingFlags;
    public ArrayList pending;
    public byte cachedFlags;
    public short lastFlags;
    public short lastCheckFlags;
    public RecyclerViewScrollHandler owner;

    /*
     * Public APIs
     */

    public abstract void runPending();

    public abstract boolean animateChange(RecyclerView.ViewHolder oldHolder,
                                          RecyclerView.ViewHolder newHolder, HolderInfo st, HolderInfo inf);

    public abstract boolean hasPending();

    public abstract void animateRemoval(RecyclerView.ViewHolder holder);

    public static void recycleIfUnused(RecyclerView.ViewHolder viewHolder) {
        int flags = viewHolder.flags;
        if (!viewHolder.isInUse() && (flags & 4) == 0) {
            viewHolder.recycle();
        }
    }

    /**
     * Does nothing when no owner is set or when flag bit 16 is set on the holder. Otherwise it
     * clears the holder's shadow links, then either removes and recycles a marked view or drops a
     * detached one.
     */
    public final void removeViewIfHidden(RecyclerView.ViewHolder vh) {
        RecyclerViewScrollHandler owner = this.owner;
        if (owner != null) {
            RecyclerView recyclerView = owner.recyclerView;
            boolean removed = true;
            // Set before any branch runs, so the holder is recyclable whichever path follows.
            vh.setRecyclable(true);
            View itemView = vh.itemView;
            // shadowedHolder is cleared only when shadowingHolder is null; shadowingHolder itself
            // is always cleared.
            if (vh.shadowedHolder != null && vh.shadowingHolder == null) {
                vh.shadowedHolder = null;
            }
            vh.shadowingHolder = null;
            if ((vh.flags & 16) == 0) {
                ViewRecycler recycler = recyclerView.c;
                recyclerView.q0();
                ChildViewHelper helper = recyclerView.f;
                ChildBitSet bucket = helper.bucket;
                ChildCallback callback = helper.callback;
                // As the error messages show, removeState 1 means a removeView call for
                // helper.viewInRemoval is under way and 2 means this method is already running;
                // otherwise it is idle.
                byte state = helper.removeState;
                if (state != 1) {
                    if (state == 2) {
                        Logger1.illegalState("Cannot call removeViewIfHidden within removeViewIfHidden");
                        return;
                    }
                    search: {
                        try {
                            // Setting the state to 2 for the search makes a re-entrant call fail.
                            // The finally block restores 0 even if indexOfChild or the removal
                            // throws.
                            helper.removeState = 2;
                            int index = ((RecyclerView) callback.parent).indexOfChild(itemView);
                            if (index == -1) {
                                // Not a child any more: treated as removed.
                                helper.forgetHidden(itemView);
                                break search;
                            }
                            // Only a view whose bit is set at its child index is removed here. The
                            // bit is dropped from the bitset before the child itself is removed.
                            if (bucket.get(index)) {
                                bucket.remove(index);
                                helper.forgetHidden(itemView);
                                callback.removeViewAt(index);
                                break search;
                            }
                        } finally {
                            helper.removeState = 0;
                        }
                        // Reached only when the view is still a child but its bit is not set: the
                        // holder is not recycled, and the detached-view check below applies.
                        removed = false;
                    }
                } else {
                    // During a removeView for this same view, the removal is already in progress,
                    // so it counts as not removed here.
                    if (helper.viewInRemoval != itemView) {
                        Logger1.illegalState("Cannot call removeViewIfHidden within removeView(At) for a different view");
                        return;
                    }
                    removed = false;
                }
                if (removed) {
                    RecyclerView.ViewHolder holder = RecyclerView.Q(itemView);
                    // The holder is taken out of scrap before it is recycled.
                    recycler.unscrapHolder(holder);
                    recycler.recycleHolder(holder);
                    if (RecyclerView.y0) {
                        Objects.toString(itemView);
                        recyclerView.toString();
                    }
                }
                recyclerView.s0(!removed);
                // When nothing was removed but the view is still detached from its parent, it is
                // removed as a detached view without animation.
                if (!removed && vh.isDetachedFromParent()) {
                    recyclerView.removeDetachedView(itemView, false);
                }
            }
        }
    }
}
