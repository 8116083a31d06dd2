/*
 * Binds a TripFragment to its layout. The constructor fills the fragment's refresh layout,
 * recycler view and empty-state container from the source view. unbind clears them again, so the
 * fragment drops its view references.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;

import butterknife.internal.Utils;

public class TripFragment_ViewBinding implements Unbinder {
  private TripFragment target;

  public TripFragment_ViewBinding(TripFragment target, View source) {
    this.target = target;
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", TintedRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_container, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    TripFragment target = this.target;
    // Returning early when target is already null makes a second unbind call a no-op.
    if (target == null) return;
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
