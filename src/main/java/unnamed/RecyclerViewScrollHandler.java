/*
 * Adapts a RecyclerView to ScrollableTarget. fling and getScrollOffset both test recyclerView.n
 * with f() first and e() second to pick an axis, and stopScroll and fling share the u0 call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollHandler implements ScrollableTarget {
    public final RecyclerView recyclerView;

    public RecyclerViewScrollHandler(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean fling(final float n) {
        final RecyclerView recyclerView = this.recyclerView;
        int n2;
        int n3;
        // If f() holds, the velocity goes to the second argument; otherwise, if e() holds, it goes
        // to the first; with neither, both stay zero.
        if (recyclerView.n.f()) {
            n2 = 0;
            n3 = (int)n;
        }
        else if (recyclerView.n.e()) {
            n2 = (int)n;
            n3 = 0;
        }
        else {
            n3 = (n2 = 0);
        }
        // A zero velocity, or no axis chosen, returns false without calling u0.
        if (n2 == 0 && n3 == 0) {
            return false;
        }
        // u0 runs before N, the same call stopScroll makes; N receives Integer.MAX_VALUE as its
        // last argument.
        recyclerView.u0();
        return recyclerView.N(n2, n3, 0, Integer.MAX_VALUE);
    }

    @Override
    public final float getScrollOffset() {
        final RecyclerView recyclerView = this.recyclerView;
        float n;
        if (recyclerView.n.f()) {
            n = recyclerView.U;
        }
        else {
            if (!recyclerView.n.e()) {
                return 0.0f;
            }
            n = recyclerView.T;
        }
        // The chosen field is negated, so a stored 10 reports -10; with neither check true, the
        // result is 0.
        return -n;
    }

    @Override
    public final void stopScroll() {
        this.recyclerView.u0();
    }
}
