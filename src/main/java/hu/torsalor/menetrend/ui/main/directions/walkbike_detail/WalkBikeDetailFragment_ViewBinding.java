/*
 * Binds eight WalkBikeDetailFragment view fields from the source view by id, and keeps the target
 * so that unbind can null them all. Most lookups go through c_2.b; the coordinator layout and the
 * map overlay use findViewById directly.
 */
package hu.torsalor.menetrend.ui.main.directions.walkbike_detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class WalkBikeDetailFragment_ViewBinding implements Unbinder {
  private WalkBikeDetailFragment target;

  public WalkBikeDetailFragment_ViewBinding(WalkBikeDetailFragment target, View source) {
    this.target = target;
    target.mapContainer = c_2.a(c_2.b(source, R.id.map_container, "field 'mapContainer'"), R.id.map_container, "field 'mapContainer'", ViewGroup.class);
    // findViewById returns null when the layout has no view with this id. The next line stores
    // that null in mapOverlayView as is, while this result is passed on to c_2.a together with the
    // CoordinatorLayout class.
    target.coordinatorLayout = c_2.a(source.findViewById(R.id.coordinator_layout), R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mapOverlayView = source.findViewById(R.id.map_overlay);
    target.mainContainer = c_2.a(c_2.b(source, R.id.main_container, "field 'mainContainer'"), R.id.main_container, "field 'mainContainer'", ViewGroup.class);
    target.headerContainer = c_2.a(c_2.b(source, R.id.header_container, "field 'headerContainer'"), R.id.header_container, "field 'headerContainer'", ViewGroup.class);
    target.emptyContainer = c_2.a(c_2.b(source, R.id.empty_container, "field 'emptyContainer'"), R.id.empty_container, "field 'emptyContainer'", ViewGroup.class);
    target.recyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.headerShadowView = c_2.b(source, R.id.header_shadow, "field 'headerShadowView'");
  }

  @Override
  public void unbind() {
    WalkBikeDetailFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws
    // IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.coordinatorLayout = null;
    target.mapOverlayView = null;
    target.mainContainer = null;
    target.headerContainer = null;
    target.emptyContainer = null;
    target.recyclerView = null;
    target.headerShadowView = null;
  }
}
