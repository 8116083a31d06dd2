/*
 * Passes a debounced click on the phone view to the fragment's onAgencyPhoneClick, without using
 * the clicked view itself.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PhoneClickListener extends DebouncingOnClickListener {
  public final AgencyInfoDialogFragment fragment;

  public PhoneClickListener(AgencyInfoDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onAgencyPhoneClick();
  }
}
