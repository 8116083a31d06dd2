/*
 * Passes a debounced click on the fare link to the fragment's onAgencyFareUrlClick, without using
 * the clicked view itself.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FareUrlClickListener extends DebouncingOnClickListener {
  public final AgencyInfoDialogFragment fragment;

  public FareUrlClickListener(AgencyInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onAgencyFareUrlClick();
  }
}
