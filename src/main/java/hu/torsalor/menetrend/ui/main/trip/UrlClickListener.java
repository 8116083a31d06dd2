/*
 * Passes a debounced click on the website view to the fragment's onAgencyUrlClick, without using
 * the clicked view itself.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UrlClickListener extends DebouncingOnClickListener {
  public final AgencyInfoDialogFragment fragment;

  public UrlClickListener(AgencyInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onAgencyUrlClick();
  }
}
