/*
 * Assigns the fragment's refreshLayout (a SwipeRefreshLayout) and recyclerView (a
 * ClippingRecyclerView) from the given view when constructed. unbind later nulls both fields and
 * drops its own reference to the fragment.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.widget.recycler.ClippingRecyclerView;

public class StopFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by the first unbind, so its null state marks the bindings
     * as cleared.
     */
    private StopFragment target;

    public StopFragment_ViewBinding(StopFragment stopFragment, View view) {
        this.target = stopFragment;
        stopFragment.refreshLayout = c_2.c(view, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        stopFragment.recyclerView = c_2.a(c_2.b(R.id.recyclerView, view, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", ClippingRecyclerView.class);
    }

    @Override
    public void unbind() {
        StopFragment stopFragment = this.target;
        // A repeated unbind returns here without error.
        if (stopFragment == null) {
            return;
        }
        this.target = null;
        stopFragment.refreshLayout = null;
        stopFragment.recyclerView = null;
    }
}
