/*
 * Forwards the view given to a into onClick of the LoadingItemBinder.ViewHolder in target, which
 * picks the retry to run.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;

import c3.b_2;

/**
 * onClick, retryButton
 * @see LoadingItemBinder.ViewHolder#onClick(View)
 * */

public final class LoadingItemRetryClickListener extends b_2 {
    public final LoadingItemBinder.ViewHolder target;

    public LoadingItemRetryClickListener(LoadingItemBinder.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void a(View var) {
        target.onClick(var);
    }
}
