/*
 * Forwards debounced clicks on the all-day button to the today-header holder's onAllDayClick and
 * passes the clicked view along.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AllDayClickListener extends DebouncingOnClickListener {
  public final TodayHeaderItemBinder.ViewHolder holder;

  public AllDayClickListener(TodayHeaderItemBinder.ViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void doClick(View view) {
    holder.onAllDayClick(view);
  }
}
