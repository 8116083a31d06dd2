/*
 * Puts the given drawable, which may be null, as the left compound icon of the
 * help_stop_list_switch text view once a help layout has been inflated, sized by its intrinsic
 * bounds.
 */
package hu.torsalor.menetrend.ui.main.stops.list;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import hu.torsalor.menetrend.budapest.R;

import inflation.InflationCallback;

public final class HelpIconSetter extends InflationCallback {
    public final Drawable drawable;

    public HelpIconSetter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onInflated(View rootView) {
        ((TextView) rootView.findViewById(R.id.help_stop_list_switch)).setCompoundDrawablesWithIntrinsicBounds(this.drawable, null, null, null);
    }
}
