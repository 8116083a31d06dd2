/*
 * Forwards each doClick call from its DebouncingClickListener base to the header holder's
 * onAgencyInfoClick, passing the clicked view through unchanged.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import binding.DebouncingClickListener;

public final class AgencyInfoClickListener
        extends DebouncingClickListener {

    public final TripFragment.HeaderViewHolder holder;

    public AgencyInfoClickListener(TripFragment.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doClick(View view) {
        holder.onAgencyInfoClick(view);
    }
}
