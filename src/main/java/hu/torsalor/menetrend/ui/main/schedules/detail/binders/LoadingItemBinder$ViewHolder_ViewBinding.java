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
        target.emptyTextView = c_2.c(source, 2131296624, "field 'emptyTextView'", TextView.class);
        view = c_2.b(2131296929, source, "field 'progressBar'");
        target.progressBar = c_2.a(view, 2131296929, "field 'progressBar'", ProgressBar.class);
        // errorContainer is kept as a plain View, while the other fields are narrowed to their
        // widget types.
        target.errorContainer = c_2.b(2131296636, source, "field 'errorContainer'");
        view = c_2.b(2131296637, source, "field 'errorTextView'");
        target.errorTextView = c_2.a(view, 2131296637, "field 'errorTextView'", TextView.class);
        // The same retry view is stored as the field and gets the click listener. It must be a
        // Button.
        view = c_2.b(2131296478, source, "field 'retryButton' and method 'onClick'");
        target.retryButton = c_2.a(view, 2131296478, "field 'retryButton'", Button.class);
        retryButtonView = view;
        ((View) view).setOnClickListener(new LoadingItemRetryClickListener(target));
    }
}
