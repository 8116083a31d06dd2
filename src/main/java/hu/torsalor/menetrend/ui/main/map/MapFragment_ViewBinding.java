package hu.torsalor.menetrend.ui.main.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.ui.common.widget.CheckableButton;

public class MapFragment_ViewBinding implements Unbinder {
    public final View myLocationButtonView;

    public MapFragment_ViewBinding(MapFragment target, View source) {
        target.mapOverlays = c_2.b(R.id.map_overlays, source, "field 'mapOverlays'");
        View view;
        view = c_2.b(R.id.btn_my_location, source, "field 'btnMyLocation' and method 'onMyLocationClick'");
        target.btnMyLocation = c_2.a(view, R.id.btn_my_location, "field 'btnMyLocation'", CheckableButton.class);
        // Kept so the binding still refers to the view that carries the click listener.
        myLocationButtonView = view;
        ((View) view).setOnClickListener(new MapFragmentMyLocationClickListener(target));
        // Looked up and narrowed in one expression because no listener needs the raw view. It must
        // be a TextView.
        target.map_copyright = c_2.a(c_2.b(R.id.map_copyright, source, "field 'map_copyright'"), R.id.map_copyright, "field 'map_copyright'", TextView.class);
        target.map_hint = c_2.b(R.id.map_hint, source, "field 'map_hint'");
        target.map_loading = c_2.b(R.id.map_loading, source, "field 'map_loading'");
    }

    @Override
    public void unbind() {
        myLocationButtonView.setOnClickListener(null);
    }
}
