/*
 * Binds the three views StationsFragment uses from its inflated layout and releases them again.
 * The constructor finds refresh_layout, recycler_view and loading_view under the given root
 * through ButterKnife's Utils, which fails when one is missing or has the wrong type. unbind nulls
 * those fields and the target.
 */
package hu.torsalor.menetrend.ui.main.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;

public class StationsFragment_ViewBinding implements Unbinder {
    private StationsFragment target;

    public StationsFragment_ViewBinding(StationsFragment target, View source) {
        this.target = target;
        target.refreshLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"),
                R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.castView(
                Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
                R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.castView(
                Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'"),
                R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        StationsFragment target = this.target;
        // A second call finds target null and returns, so unbind runs its clearing only once.
        if (target == null) return;
        this.target = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.loadingView = null;
    }
}
