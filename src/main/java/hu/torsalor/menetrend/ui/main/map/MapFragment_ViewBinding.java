package hu.torsalor.menetrend.ui.main.map;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.ui.common.widget.CheckableButton;

public class MapFragment_ViewBinding implements Unbinder {
    public final View myLocationButtonView;

    public MapFragment_ViewBinding(MapFragment target, View source) {
        target.mapOverlays = c_2.b(2131296785, source, "field 'mapOverlays'");
        View view;
        view = c_2.b(2131296475, source, "field 'btnMyLocation' and method 'onMyLocationClick'");
        target.btnMyLocation = c_2.a(view, 2131296475, "field 'btnMyLocation'", CheckableButton.class);
        // Kept so the binding still refers to the view that carries the click listener.
        myLocationButtonView = view;
        ((View) view).setOnClickListener(new MapFragmentMyLocationClickListener(target));
        // Looked up and narrowed in one expression because no listener needs the raw view. It must
        // be a TextView.
        target.map_copyright = c_2.a(c_2.b(2131296779, source, "field 'map_copyright'"), 2131296779, "field 'map_copyright'", TextView.class);
        target.map_hint = c_2.b(2131296780, source, "field 'map_hint'");
        target.map_loading = c_2.b(2131296783, source, "field 'map_loading'");
    }
}
