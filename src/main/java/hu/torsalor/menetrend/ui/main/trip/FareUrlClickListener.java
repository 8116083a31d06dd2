package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Sends clicks on the fare URL row to onAgencyFareUrlClick. The view argument is unused.
 */
public final class FareUrlClickListener extends DebouncedClickListener {
  public final AgencyInfoDialogFragment fragment;

  public FareUrlClickListener(AgencyInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onAgencyFareUrlClick();
  }
}
