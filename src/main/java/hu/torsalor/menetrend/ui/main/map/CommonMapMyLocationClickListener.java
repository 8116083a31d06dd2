/*
 * Forwards the view given to a into onMyLocationButtonClick of the held CommonMapFragment. Despite
 * its name, the view field holds that fragment, not a widget.
 */
package hu.torsalor.menetrend.ui.main.map;

import android.view.View;

import c3.b_2;

/**
 * onClick, myLocationButton
 * @see CommonMapFragment#myLocationButton
 * @see CommonMapFragment#onMyLocationButtonClick(View)
 * */

public final class CommonMapMyLocationClickListener extends b_2 {
    public final CommonMapFragment view;

    public CommonMapMyLocationClickListener(CommonMapFragment viewRef) {
        this.view = viewRef;
    }

    @Override
    public final void a(View var) {
        view.onMyLocationButtonClick(var);
    }
}
