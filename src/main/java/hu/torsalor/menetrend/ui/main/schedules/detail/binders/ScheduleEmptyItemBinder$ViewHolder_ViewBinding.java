/*
 * Fills the empty-schedule holder's text view and show button and attaches a
 * ShowButtonClickListener, so that taps reach onShowButtonClick. The raw button view is kept in
 * showButtonView and is also cast into the holder's Button field.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import hu.torsalor.menetrend.R;

public class ScheduleEmptyItemBinder$ViewHolder_ViewBinding implements Unbinder {
  public final View showButtonView;

  public ScheduleEmptyItemBinder$ViewHolder_ViewBinding(final ScheduleEmptyItemBinder.ViewHolder target,
      View source) {
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.emptyTextView, "field 'emptyTextView'", TextView.class);
    // One view serves both the field and the click method, as its description string names both of
    // them.
    View view = Utils.b(R.id.showButton, source, "field 'showButton' and method 'onShowButtonClick'");
    target.showButton = Utils.castView(view, R.id.showButton, "field 'showButton'", Button.class);
    showButtonView = view;
    view.setOnClickListener(new ShowButtonClickListener(target));
  }
}
