/*
 * Fills EmptyViewHolder's five bound fields from the views under source by resource id, passing
 * each lookup a label naming the field. It also wires the retry button's click to onRetryClick
 * through a RetryClickListener.
 */
package hu.torsalor.menetrend.ui.common.utils;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;

import y5.c_2;

public class EmptyViewHolder_ViewBinding implements Unbinder {
  public EmptyViewHolder_ViewBinding(final EmptyViewHolder target, View source) {
    target.emptyText = c_2.a(c_2.b(source, R.id.empty_text, "field 'emptyText'"), R.id.empty_text, "field 'emptyText'", TextView.class);
    target.progressBar = c_2.a(c_2.b(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorContainer = c_2.b(source, R.id.error_container, "field 'errorContainer'");
    target.errorText = c_2.a(c_2.b(source, R.id.error_text, "field 'errorText'"), R.id.error_text, "field 'errorText'", TextView.class);
    View view = c_2.b(source, R.id.btn_retry, "field 'retryButton' and method 'onRetryClick'");
    target.retryButton = c_2.a(view, R.id.btn_retry, "field 'retryButton'", Button.class);
    // The button is kept so unbind can clear its click listener; unbind resets nothing else, so
    // the holder keeps its views.
    retryView = view;
    view.setOnClickListener(new RetryClickListener(target));
  }

  @Override
  public void unbind() {
    retryView.setOnClickListener(null);
  }

  public final View retryView;
}
