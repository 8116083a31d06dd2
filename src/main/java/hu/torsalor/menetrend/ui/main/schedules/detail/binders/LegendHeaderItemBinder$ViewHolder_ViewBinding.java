package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class LegendHeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public final View toggleButtonView;

    public LegendHeaderItemBinder$ViewHolder_ViewBinding(LegendHeaderItemBinder.ViewHolder target, View source) {
        View view;
        target.titleView = c_2.c(source, 2131296686, "field 'titleView'", TextView.class);
        // One lookup gives both the toggleButton field and the view that receives the click
        // listener. It must be an ImageButton.
        view = c_2.b(2131296754, source, "field 'toggleButton' and method 'onToggleClick'");
        target.toggleButton = c_2.a(view, 2131296754, "field 'toggleButton'", ImageButton.class);
        toggleButtonView = view;
        ((View) view).setOnClickListener(new LegendHeaderToggleClickListener(target));
    }
}
