/*
 * Assigns emptyTextView, progressBar, errorContainer, errorTextView and retryButton of a
 * LoadingItemBinder.ViewHolder from its row view. Retry clicks go to the holder's onClick through
 * LoadingItemRetryClickListener, and the retry view is kept in retryButtonView.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class LoadingItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public final View retryButtonView;

    public LoadingItemBinder$ViewHolder_ViewBinding(LoadingItemBinder.ViewHolder target, View source) {
        View view;
        target.emptyTextView = c_2.c(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
        view = c_2.b(R.id.progress_bar, source, "field 'progressBar'");
        target.progressBar = c_2.a(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // errorContainer stays a plain View, so it gets no typed second call.
        target.errorContainer = c_2.b(R.id.error_container, source, "field 'errorContainer'");
        view = c_2.b(R.id.error_text, source, "field 'errorTextView'");
        target.errorTextView = c_2.a(view, R.id.error_text, "field 'errorTextView'", TextView.class);
        // The description names both the field and the click method, since this one view serves
        // both.
        view = c_2.b(R.id.btn_retry, source, "field 'retryButton' and method 'onClick'");
        target.retryButton = c_2.a(view, R.id.btn_retry, "field 'retryButton'", Button.class);
        retryButtonView = view;
        ((View) view).setOnClickListener(new LoadingItemRetryClickListener(target));
    }
}
