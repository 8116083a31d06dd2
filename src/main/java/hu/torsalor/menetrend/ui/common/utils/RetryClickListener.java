/*
 * Forwards each call of a(View) to onRetryClick of the EmptyViewHolder it was created with.
 */
package hu.torsalor.menetrend.ui.common.utils;

import android.view.View;

import y5.b_2;

public final class RetryClickListener extends b_2 {
  public final EmptyViewHolder holder;

  public RetryClickListener(EmptyViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void a(View view) {
    holder.onRetryClick(view);
  }
}
