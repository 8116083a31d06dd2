/*
 * Fills the tomorrow-header holder's text view and progress bar. It also keeps the holder, so that
 * unbind can later clear both fields.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import hu.torsalor.menetrend.R;

public class TomorrowHeaderItemBinder$ViewHolder_ViewBinding implements Unbinder {
  private TomorrowHeaderItemBinder.ViewHolder target;

  public TomorrowHeaderItemBinder$ViewHolder_ViewBinding(TomorrowHeaderItemBinder.ViewHolder target,
      View source) {
    this.target = target;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.loadingView = Utils.castView(Utils.b(R.id.loadingView, source, "field 'loadingView'"), R.id.loadingView, "field 'loadingView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TomorrowHeaderItemBinder.ViewHolder target = this.target;
    // A second unbind call finds target already null and returns, so the fields are cleared at
    // most once.
    if (target == null) return;
    this.target = null;
    target.textView = null;
    target.loadingView = null;
  }
}
