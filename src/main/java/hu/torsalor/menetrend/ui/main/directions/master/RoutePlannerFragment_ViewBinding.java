/*
 * Fills four RoutePlannerFragment fields from the source view by id: headerContainer as a plain
 * View, and the intro stub, swipe-refresh layout and recycler view each looked up with its
 * expected class.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class RoutePlannerFragment_ViewBinding implements Unbinder {
  public RoutePlannerFragment_ViewBinding(RoutePlannerFragment target, View source) {
    target.headerContainer = c_2.b(source, R.id.header_container, "field 'headerContainer'");
    target.introStub = c_2.a(c_2.b(source, R.id.intro_stub, "field 'introStub'"), R.id.intro_stub, "field 'introStub'", ViewStub.class);
    target.refreshLayout = c_2.a(c_2.b(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Has an empty body and keeps no reference to the target, so the four fields still hold their
   * views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
