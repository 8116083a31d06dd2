/*
 * Binds PathFragment's containerLayout, a PathLinearLayout, from the path_container_layout id, and
 * clears it on unbind.
 */
package hu.torsalor.menetrend.ui.main.directions.detail;

import android.view.View;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public final class PathFragment_ViewBinding implements Unbinder {
  private PathFragment target;

  public PathFragment_ViewBinding(PathFragment target, View source) {
    this.target = target;
    target.containerLayout = c_2.a(c_2.b(source, R.id.path_container_layout, "field 'containerLayout'"), R.id.path_container_layout, "field 'containerLayout'", PathLinearLayout.class);
  }

  @Override
  public void unbind() {
    // Call unbind at most once: a second call reads a null target and throws NullPointerException
    // on the field write.
    PathFragment target = this.target;
    this.target = null;
    target.containerLayout = null;
  }
}
