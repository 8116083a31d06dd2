/*
 * Finds the toolbar in a SatelliteActivity's layout and assigns it to the activity's toolbar
 * field. It throws an exception naming that field when the id is missing or the view is not a
 * Toolbar.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import butterknife.internal.Utils;

public final class SatelliteActivity_ViewBinding implements Unbinder {

  public SatelliteActivity_ViewBinding(SatelliteActivity target, View source) {
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
  }
}
