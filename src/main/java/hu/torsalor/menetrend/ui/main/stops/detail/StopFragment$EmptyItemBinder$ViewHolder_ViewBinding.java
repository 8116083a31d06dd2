package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class StopFragment$EmptyItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public final View retryView;

    /**
     * Fills the status row's fields by view id. The retry button is also wired to onClick, which
     * runs a full reload.
     */
    public StopFragment$EmptyItemBinder$ViewHolder_ViewBinding(StopFragment.EmptyItemBinder.ViewHolder target1, View source) {
        target1.emptyTextView = c_2.c(source, 2131296624, "field 'emptyTextView'", TextView.class);
        // Typed fields are looked up by id and then checked against the expected class. The error
        // container stays a plain View.
        target1.progressBar = c_2.a(c_2.b(2131296929, source, "field 'progressBar'"), 2131296929, "field 'progressBar'", ProgressBar.class);
        target1.errorContainer = c_2.b(2131296636, source, "field 'errorContainer'");
        target1.errorTextView = c_2.a(c_2.b(2131296637, source, "field 'errorTextView'"), 2131296637, "field 'errorTextView'", TextView.class);
        View view1 = c_2.b(2131296478, source, "field 'retryButton' and method 'onClick'");
        target1.retryButton = c_2.a(view1, 2131296478, "field 'retryButton'", Button.class);
        this.retryView = view1;
        view1.setOnClickListener(new StopFragment$EmptyItemBinder$ViewHolder_ViewBinding$RetryClickListener(target1));
    }
}
