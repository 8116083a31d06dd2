/*
 * Assigns MapFragment2's mapOverlays and loadingView from the given view at construction. It keeps
 * no target, and its unbind leaves those fields set.
 */
package hu.torsalor.menetrend.ui.main.map;

import android.view.View;

import butterknife.Unbinder;

import c3.c_2;

public final class MapFragment2_ViewBinding implements Unbinder {
    public MapFragment2_ViewBinding(MapFragment2 target, View view) {
        target.mapOverlays = c_2.b(R.id.map_overlays, view, "field 'mapOverlays'");
        target.loadingView = c_2.b(R.id.map_loading, view, "field 'loadingView'");
    }

    @Override
    public void unbind() {
    }
}
