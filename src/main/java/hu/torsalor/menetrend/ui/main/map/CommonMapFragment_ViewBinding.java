/*
 * Binds CommonMapFragment's overlay view and my-location button, and sends clicks on the
 * my-location and layers buttons to onMyLocationButtonClick and onLayersButtonClick. The clicked
 * views are kept in final fields so that unbind can detach both listeners. Because unbind also
 * clears target, a second call throws IllegalStateException.
 */
package hu.torsalor.menetrend.ui.main.map;

import android.view.View;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;

public class CommonMapFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can remove the listener, since the fragment's own myLocationButton
     * is nulled separately.
     */
    public final View myLocationButtonView;
    public final View layersButtonView;

    private CommonMapFragment target;

    public CommonMapFragment_ViewBinding(CommonMapFragment target, View source) {
        this.target = target;
        target.mapOverlaysView = c_2.b(R.id.map_overlays, source, "field 'mapOverlaysView'");
        View view;
        view = c_2.b(R.id.btn_my_location, source, "field 'myLocationButton' and method 'onMyLocationButtonClick'");
        target.myLocationButton = c_2.a(view, R.id.btn_my_location, "field 'myLocationButton'", CheckableImageButton.class);
        myLocationButtonView = view;
        ((View) view).setOnClickListener(new CommonMapMyLocationClickListener(target));
        // The layers button gets no fragment field; only its click listener is bound.
        view = c_2.b(R.id.btn_layers, source, "method 'onLayersButtonClick'");
        layersButtonView = view;
        ((View) view).setOnClickListener(new CommonMapLayersClickListener(target));
    }

    @Override
    public void unbind() {
        CommonMapFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mapOverlaysView = null;
        target.myLocationButton = null;
        myLocationButtonView.setOnClickListener(null);
        layersButtonView.setOnClickListener(null);
    }
}
