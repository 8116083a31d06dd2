/*
 * Fills the fields of the status-row view holder from its layout: the empty text, progress bar,
 * error container, error text and retry button. It also attaches a retry click listener to the
 * button. unbind only removes that listener.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class StopFragment$EmptyItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public final View retryView;

    public StopFragment$EmptyItemBinder$ViewHolder_ViewBinding(StopFragment.EmptyItemBinder.ViewHolder target1, View source) {
        target1.emptyTextView = c_2.c(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
        // Each typed field goes through c_2.a with the widget class the holder field expects.
        target1.progressBar = c_2.a(c_2.b(R.id.progress_bar, source, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target1.errorContainer = c_2.b(R.id.error_container, source, "field 'errorContainer'");
        target1.errorTextView = c_2.a(c_2.b(R.id.error_text, source, "field 'errorTextView'"), R.id.error_text, "field 'errorTextView'", TextView.class);
        View view1 = c_2.b(R.id.btn_retry, source, "field 'retryButton' and method 'onClick'");
        target1.retryButton = c_2.a(view1, R.id.btn_retry, "field 'retryButton'", Button.class);
        // The raw button view is remembered so unbind can remove its click listener. The holder's
        // fields are not cleared there.
        this.retryView = view1;
        view1.setOnClickListener(new StopFragment$EmptyItemBinder$ViewHolder_ViewBinding$RetryClickListener(target1));
    }

    @Override
    public void unbind() {
        this.retryView.setOnClickListener(null);
    }
}
