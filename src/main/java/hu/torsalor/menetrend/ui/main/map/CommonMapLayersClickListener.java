/*
 * Forwards the view given to a into CommonMapFragment.onLayersButtonClick on the held fragment;
 * CommonMapFragment_ViewBinding sets this listener on the layers button.
 */
package hu.torsalor.menetrend.ui.main.map;

import android.view.View;

import c3.b_2;

/**
 * onClick, layers button
 * @see CommonMapFragment#onLayersButtonClick(View)
 * */

public final class CommonMapLayersClickListener extends b_2 {
    public final CommonMapFragment view;

    public CommonMapLayersClickListener(CommonMapFragment viewRef) {
        this.view = viewRef;
    }

    @Override
    public final void a(View var) { view.onLayersButtonClick(var); }
}
