/*
 * Passes the view given to a on to onMyLocationClick of the MapFragment stored in view;
 * MapFragment_ViewBinding attaches it to the my-location button.
 */
package hu.torsalor.menetrend.ui.main.map;

import android.view.View;

import c3.b_2;

/**
 * onClick, btnMyLocation
 * @see MapFragment#onMyLocationClick(View)
 * */

public final class MapFragmentMyLocationClickListener extends b_2 {
    public final MapFragment view;

    public MapFragmentMyLocationClickListener(MapFragment viewRef) {
        this.view = viewRef;
    }

    @Override
    public final void a(View var) {
        view.onMyLocationClick(var);
    }
}
