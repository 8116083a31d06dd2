package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import binding.DebouncedClickListener;

/**
 * Sends clicks on the URL row to onAgencyUrlClick, whichever view fired.
 */
public final class UrlClickListener extends DebouncedClickListener {
  public final AgencyInfoDialogFragment fragment;

  public UrlClickListener(AgencyInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onAgencyUrlClick();
  }
}
