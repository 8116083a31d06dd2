/*
 * Fills the today-header holder's text view, progress bar and all-day button, and attaches an
 * AllDayClickListener to the button so taps call onAllDayClick with the tapped view. Only textView
 * goes through findRequiredViewAsType. The raw button view is also kept in allDayButtonView.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import hu.torsalor.menetrend.R;

public class TodayHeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
  public final View allDayButtonView;

  public TodayHeaderItemBinder$ViewHolder_ViewBinding(final TodayHeaderItemBinder.ViewHolder target,
      View source) {
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.loadingView = Utils.castView(Utils.b(R.id.loadingView, source, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    View view = Utils.b(R.id.allDayButton, source, "field 'allDayButton' and method 'onAllDayClick'");
    target.allDayButton = Utils.castView(view, R.id.allDayButton, "field 'allDayButton'", Button.class);
    allDayButtonView = view;
    view.setOnClickListener(new AllDayClickListener(target));
  }
}
