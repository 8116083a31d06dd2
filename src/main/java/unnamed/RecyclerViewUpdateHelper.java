/*
 * Applies adapter edits to a RecyclerView's view holders and starts item animations.
 * dispatchUpdate routes an edit by its type code. The three offset methods adjust or mark holders,
 * first among the unfiltered children of rv.f and then in the recycler's cached views, and finish
 * by setting a flag on rv. findViewHolderAtPosition resolves a position to a holder that is not
 * hidden. animateChange and animateMove queue work on the ViewItemAnimator held in rv.I and call
 * rv.b0() when that work needs running.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

public final class RecyclerViewUpdateHelper {
    public final RecyclerView recyclerView;

    public RecyclerViewUpdateHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Type codes 1, 2, 4 and 8 each pick a different call on rv.n with the start and end indexes;
     * any other code does nothing.
     */
    public void dispatchUpdate(EditOperation update) {
        int type = update.type;
        RecyclerView rv = recyclerView;
        if (type == 1) {
            rv.n.d0(update.startIndex, update.endIndex);
        } else if (type == 2) {
            rv.n.g0(update.startIndex, update.endIndex);
        } else if (type == 4) {
            rv.n.h0(update.startIndex, update.endIndex);
        } else if (type == 8) {
            rv.n.f0(update.startIndex, update.endIndex);
        }
    }

    public RecyclerView.ViewHolder findViewHolderAtPosition(int position) {
        RecyclerView rv = recyclerView;
        int count = rv.f.getUnfilteredChildCount();
        RecyclerView.ViewHolder foundHolder = null;

        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = RecyclerView.Q(rv.f.getUnfilteredChildAt(i));
            // Null holders, removed holders and holders at other positions are skipped, and the
            // first visible match ends the loop.
            if (holder == null || holder.isRemoved() || holder.position != position) {
                continue;
            }

            if (!rv.f.hiddenViews.contains(holder.itemView)) {
                foundHolder = holder;
                break;
            }

            // A hidden holder is remembered but the search goes on for a visible one
            foundHolder = holder;
        }

        if (foundHolder == null) {
            return null;
        }

        // A hidden match is discarded, so a position held only by hidden views yields null.
        if (rv.f.hiddenViews.contains(foundHolder.itemView)) {
            if (RecyclerView.x0) return null;
            return null;
        }

        return foundHolder;
    }

    public void offsetPositionsForInsert(int positionStart, int count, Object payload) {
        RecyclerView rv = recyclerView;
        int childCount = rv.f.getUnfilteredChildCount();
        // The range is half-open: start 3 with count 2 touches positions 3 and 4 only.
        int positionEnd = positionStart + count;

        for (int i = 0; i < childCount; i++) {
            View child = rv.f.getUnfilteredChildAt(i);
            RecyclerView.ViewHolder holder = RecyclerView.Q(child);
            if (holder == null || holder.shouldIgnore()) {
                continue;
            }

            int pos = holder.position;
            if (pos >= positionStart && pos < positionEnd) {
                // Every holder in range gets flag 2. A null payload adds flag 1024, and once 1024
                // is set, later payloads are no longer stored.
                holder.addFlags(2);
                if (payload == null) {
                    holder.addFlags(1024);
                } else if ((holder.flags & 1024) == 0) {
                    if (holder.payloads == null) {
                        // The payload list is created lazily, and an unmodifiable view over the
                        // same list is kept beside it.
                        holder.payloads = new ArrayList();
                        holder.unmodifiablePayloads = Collections.unmodifiableList(holder.payloads);
                    }
                    holder.payloads.add(payload);
                }
                ((ItemLayoutParams) child.getLayoutParams()).dirty = true;
            }
        }

        ConsentResponse rec = rv.c;
        ArrayList c = (ArrayList) rec.cachedViews;
        int size = c.size();
        // The loop walks from the end so that, if recycling entry i removes it from the list, the
        // indexes still to be visited do not change.
        for (int i = size - 1; i >= 0; i--) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) c.get(i);
            if (holder == null) continue;

            int pos = holder.position;
            if (pos >= positionStart && pos < positionEnd) {
                holder.addFlags(2);
                rec.recycleCachedViewAt(i);
            }
        }

        rv.g0 = true;
    }

    public void offsetPositionsForRemove(int positionStart, int count) {
        RecyclerView rv = recyclerView;
        int childCount = rv.f.getUnfilteredChildCount();

        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerView.Q(rv.f.getUnfilteredChildAt(i));
            // Every holder at or after positionStart is shifted, with no upper bound, by count
            // exactly as passed.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerView.y0) {
                    holder.toString();
                }
                holder.offsetPosition(count, false);
                rv.c0.f = true;
            }
        }

        ArrayList c = (ArrayList) rv.c.cachedViews;
        int size = c.size();
        // Cached holders follow the same rule but are not filtered by shouldIgnore.
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) c.get(i);
            if (holder != null && holder.position >= positionStart) {
                if (RecyclerView.y0) {
                    holder.toString();
                }
                holder.offsetPosition(count, false);
            }
        }

        rv.requestLayout();
        rv.f0 = true;
    }

    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerView rv = recyclerView;
        int childCount = rv.f.getUnfilteredChildCount();
        int start;
        int end;
        int changeBy;

        // The affected range is inclusive from the lower position to the higher one, and the other
        // holders inside it shift by one against the direction of the move.
        if (fromPosition < toPosition) {
            changeBy = -1;
            start = fromPosition;
            end = toPosition;
        } else {
            changeBy = 1;
            start = toPosition;
            end = fromPosition;
        }

        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = RecyclerView.Q(rv.f.getUnfilteredChildAt(i));
            if (holder == null) {
                continue;
            }

            int pos = holder.position;
            if (pos < start || pos > end) {
                continue;
            }

            if (RecyclerView.y0) {
                holder.toString();
            }

            // For example, moving 2 to 5 sends the holder at 2 to 5 and those at 3, 4 and 5 to 2,
            // 3 and 4. Moving 5 to 2 sends 5 to 2 and 2, 3, 4 to 3, 4, 5.
            if (holder.position == fromPosition) {
                holder.offsetPosition(toPosition - fromPosition, false);
            } else {
                holder.offsetPosition(changeBy, false);
            }

            rv.c0.f = true;
        }

        ArrayList c = (ArrayList) rv.c.cachedViews;
        // The range and step are recomputed with the same values, so cached holders move exactly
        // like the attached ones.
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            changeBy = -1;
        } else {
            start = toPosition;
            end = fromPosition;
            changeBy = 1;
        }

        int size = c.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) c.get(i);
            if (holder == null) continue;

            int pos = holder.position;
            if (pos < start || pos > end) {
                continue;
            }

            if (pos == fromPosition) {
                holder.offsetPosition(toPosition - fromPosition, false);
            } else {
                holder.offsetPosition(changeBy, false);
            }

            if (RecyclerView.y0) {
                holder.toString();
            }
        }

        rv.requestLayout();
        rv.f0 = true;
    }

    public void animateChange(RecyclerView.ViewHolder oldHolder, ItemPositionInfo preInfo, ItemPositionInfo postInfo) {
        oldHolder.setIsRecyclable(false);
        RecyclerView rv = recyclerView;
        ViewItemAnimator anim = (ViewItemAnimator) rv.I;
        boolean needsAnimation = true;
        boolean moved = false;

        // postInfo is read only when preInfo is present, so a null preInfo may come with a null
        // postInfo; in that case the view is treated as unmoved.
        if (preInfo != null) {
            anim.getClass();
            int oldLeft = preInfo.left;
            int newLeft = postInfo.left;
            if (oldLeft != newLeft || preInfo.top != postInfo.top) {
                // A real move defers to the animator, and its result decides whether rv.b0() is
                // called.
                needsAnimation = anim.animateMove(oldHolder, oldLeft, preInfo.top, newLeft, postInfo.top);
                moved = true;
            }
        }

        // Without a position change the view fades in as a new item
        if (!moved) {
            anim.endAnimation(oldHolder);
            oldHolder.itemView.setAlpha(0.0f);
            anim.pendingAdditions.add(oldHolder);
            needsAnimation = true;
        }

        if (needsAnimation) {
            rv.b0();
        }
    }

    public void animateMove(RecyclerView.ViewHolder holder, ItemPositionInfo preInfo, ItemPositionInfo postInfo) {
        RecyclerView rv = recyclerView;
        ConsentResponse rec = rv.c;
        rec.unscrapView(holder);
        rv.k(holder);
        holder.setIsRecyclable(false);

        ViewItemAnimator anim = (ViewItemAnimator) rv.I;
        anim.getClass();

        int fromX = preInfo.left;
        int fromY = preInfo.top;

        View view = holder.itemView;
        // A missing postInfo means the view's current left and top are the target.
        int toX = postInfo == null ? view.getLeft() : postInfo.left;
        int toY = postInfo == null ? view.getTop() : postInfo.top;

        boolean needsAnimation = true;

        // A removed holder, or one whose position did not change, is queued as a pending removal
        // once its running animation has ended.
        if (holder.isRemoved() || (fromX == toX && fromY == toY)) {
            anim.endAnimation(holder);
            anim.pendingRemovals.add(holder);
            needsAnimation = true;
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            // The view is laid out at the target with its current size before animateMove receives
            // both points. For example, a 100x40 view going from preInfo (10, 20) to (10, 50) gets
            // bounds 10, 50, 110, 90.
            view.layout(toX, toY, toX + width, toY + height);
            needsAnimation = anim.animateMove(holder, fromX, fromY, toX, toY);
        }

        if (needsAnimation) {
            rv.b0();
        }
    }
}
