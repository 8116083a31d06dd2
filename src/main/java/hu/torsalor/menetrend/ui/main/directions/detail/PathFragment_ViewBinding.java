package hu.torsalor.menetrend.ui.main.directions.detail;

import android.view.View;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public final class PathFragment_ViewBinding implements Unbinder {
  /**
   * containerLayout comes from path_container_layout and is typed as PathLinearLayout.
   */
  public PathFragment_ViewBinding(PathFragment target, View source) {
    target.containerLayout = c_2.a(c_2.b(source, R.id.path_container_layout, "field 'containerLayout'"), R.id.path_container_layout, "field 'containerLayout'", PathLinearLayout.class);
  }
}
