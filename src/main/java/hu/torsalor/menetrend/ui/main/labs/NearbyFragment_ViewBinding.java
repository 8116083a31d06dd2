/*
 * Binds NearbyFragment's refresh layout, recycler view and empty container by id. On unbind it
 * nulls all three, and it throws IllegalStateException if unbind is called again.
 */
package hu.torsalor.menetrend.ui.main.labs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;
    target.refreshLayout = c_2.a(c_2.b(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The empty_container view fills emptyView, which NearbyFragment wraps in an EmptyViewHolder.
    // It is taken as a plain View with no class passed.
    target.emptyView = c_2.b(source, R.id.empty_container, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
