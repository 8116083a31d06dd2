/*
 * Shows either a spinner or an error message inside one inflated layout, hiding any
 * caller-supplied extra views while it does. The view starts hidden. showLoading and showError
 * each set the visibility of the progress, message and content children, then make the whole view
 * visible. The retry button gets its click handler at construction, and callers may store an
 * OnRetryClickListener through the setter.
 */
package hu.torsalor.menetrend.ui.common.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.Objects;

import hu.torsalor.menetrend.R;
import unnamed.ActionClickListener;
import unnamed.OnRetryClickListener;

public final class LoadingView extends FrameLayout {

	public final TextView messageText;
	public final ProgressBar progressBar;
	public final View contentView;
	public final TextView subtitleText;
	public final Button retryButton;

	/**
	 * Optional views hidden by both show methods. Null means there are none, but each element must
	 * be non-null or the loop throws.
	 */
	public View[] extraViews;
	public OnRetryClickListener retryClickListener;

	/**
	 * Example: the two-argument constructor passes mask 0, so 0 & 2 is 0 and attrs reaches the
	 * superclass; a mask of 2 or 3 drops it.
	 */
	public LoadingView(Context context, AttributeSet attrs, int defaultsMask) {
		// Bit 2 of the default-argument mask means no attribute set was supplied
		super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.loading_view, this, true);

		// Each lookup throws NullPointerException if R.layout.loading_view lacks that id, so the
		// layout must contain all five.
		messageText = Objects.requireNonNull(findViewById(R.id.message));
		progressBar = Objects.requireNonNull(findViewById(R.id.progress));
		contentView = Objects.requireNonNull(findViewById(R.id.content));
		subtitleText = Objects.requireNonNull(findViewById(R.id.subtitle));
		retryButton = Objects.requireNonNull(findViewById(R.id.btn_retry));

		retryButton.setOnClickListener(new ActionClickListener(this, (byte) 3));

		setVisibility(GONE);
	}

	public void setOnRetryClickListener(OnRetryClickListener listener) {
		retryClickListener = listener;
	}

	public final void showLoading() {
		if (extraViews != null) {
			for (View extraView : extraViews) {
				extraView.setVisibility(GONE);
			}
		}

		progressBar.setVisibility(VISIBLE);
		messageText.setVisibility(GONE);
		contentView.setVisibility(GONE);

		setVisibility(VISIBLE);
	}

	/**
	 * Neither show method changes subtitleText or the retry button; the message comes from a
	 * string resource.
	 */
	public final void showError(@StringRes int textResId) {
		if (extraViews != null) {
			for (View extraView : extraViews) {
				extraView.setVisibility(GONE);
			}
		}

		progressBar.setVisibility(GONE);
		messageText.setVisibility(View.VISIBLE);
		contentView.setVisibility(GONE);

		messageText.setText(textResId);

		setVisibility(VISIBLE);
	}

	public LoadingView(Context context) {
		this(context, null);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
}
