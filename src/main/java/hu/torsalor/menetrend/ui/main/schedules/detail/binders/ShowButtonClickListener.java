/*
 * Forwards debounced taps on the empty-schedule show button to that holder's onShowButtonClick.
 * The clicked view is not passed on.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShowButtonClickListener extends DebouncingOnClickListener {
  public final ScheduleEmptyItemBinder.ViewHolder holder;

  public ShowButtonClickListener(ScheduleEmptyItemBinder.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    holder.onShowButtonClick();
  }
}
