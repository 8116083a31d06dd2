/*
 * Lets a screen show one of three placeholder states in a container: a progress bar, a plain text,
 * or an error block with a retry button. Both constructors bind the annotated fields from the
 * given root view, then tint the error text on older platforms. Every show method goes through
 * showState, which sets the visibility of all three views at once, and then fills in the text. A
 * tap on the retry button reaches onRetryClick, which passes it to whichever RetryListener is set.
 */
package hu.torsalor.menetrend.ui.common.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import hu.torsalor.menetrend.budapest.R;

import theming.ThemeUtils;

/**
 * Switches between a progress indicator, an empty-state text and an error container with a retry button.
 *
 * It can handle 3 states:
 *
 * 1. Progress: only show the progress indicator
 * 2. Empty: show only the text view
 * 3. Error: show only the error container
 *
 * Any other state hides all of them.
 */
public class EmptyViewHolder {

    @BindView
    TextView emptyText;
    @BindView
    ProgressBar progressBar;
    @BindView
    View errorContainer;
    @BindView
    TextView errorText;
    @BindView
    Button retryButton;

    /**
     * Public and nullable: the one-argument constructor leaves it null, so taps do nothing until a
     * caller assigns a listener.
     */
    public RetryListener retryListener;

    public EmptyViewHolder(ViewGroup rootView) {
        ButterKnife.a(rootView, this);
        // The tint is applied only below API 23; from API 23 on, errorText is left as the layout
        // made it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            ThemeUtils.applyTint(errorText, R.attr.colorHighlightTint);
    }

    public EmptyViewHolder(View rootView, RetryListener retryListener) {
        this.retryListener = retryListener;
        ButterKnife.a(rootView, this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            ThemeUtils.applyTint(errorText, R.attr.colorHighlightTint);
    }

    public final void showNoVehicles() {
        showState(STATE_TEXT);
        // Fixed text rather than a string resource, so it does not change with the app's locale.
        emptyText.setText("Nincsenek j\u00e1rm\u0171vek a k\u00f6zelben.");
    }

    public final void showEmptyText(int resId) {
        showState(STATE_TEXT);
        emptyText.setText(resId);
    }

    public final void showErrorResource(int resId) {
        showState(STATE_ERROR);
        errorText.setText(resId);
    }

    public final void showErrorText(String text) {
        showState(STATE_ERROR);
        errorText.setText(text);
    }

    /**
     * A value other than 1, 2 or 3 matches none of the checks, so showState(0) hides all three
     * views.
     */
    public final void showState(int state) {
        progressBar.setVisibility(state == STATE_PROGRESS ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(state == STATE_TEXT ? View.VISIBLE : View.GONE);
        errorContainer.setVisibility(state == STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void onRetryClick(View view) {
        if (retryListener != null)
            retryListener.onRetry(view);
    }

    public interface RetryListener {
        void onRetry(View view);
    }

    private static final int STATE_PROGRESS = 1;
    private static final int STATE_TEXT = 2;
    private static final int STATE_ERROR = 3;
}
