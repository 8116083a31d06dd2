/*
 * Fills titleView and toggleButton of a LegendHeaderItemBinder.ViewHolder from its item view, and
 * sends toggle clicks to onToggleClick through LegendHeaderToggleClickListener. unbind only
 * detaches that listener, so it can run repeatedly and leaves the holder's fields set.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class LegendHeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can still reach the button after construction.
     */
    public final View toggleButtonView;

    public LegendHeaderItemBinder$ViewHolder_ViewBinding(LegendHeaderItemBinder.ViewHolder target, View source) {
        View view;
        target.titleView = c_2.c(source, R.id.header_title, "field 'titleView'", TextView.class);
        view = c_2.b(R.id.legend_toggle, source, "field 'toggleButton' and method 'onToggleClick'");
        target.toggleButton = c_2.a(view, R.id.legend_toggle, "field 'toggleButton'", ImageButton.class);
        toggleButtonView = view;
        ((View) view).setOnClickListener(new LegendHeaderToggleClickListener(target));
    }

    @Override
    public void unbind() {
        toggleButtonView.setOnClickListener(null);
    }
}
