/*
 * ClippingRecyclerView that adds a stored edge-glow tint. After each layout or setClipToPadding
 * call, once a color has been set, it ensures the top and bottom glows and reapplies
 * NearbyScreenKt.applyTint.
 */
package hu.torsalor.menetrend.ui.common.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;

import unnamed.NearbyScreenKt;

public final class TintedRecyclerView extends ClippingRecyclerView {

	/**
	 * Boxed so that null can mean no tint has been chosen; onLayout and setClipToPadding return
	 * early in that case.
	 */
	public Integer tintColor;

	public TintedRecyclerView(Context context) {
		this(context, null);
	}

	public TintedRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (tintColor == null) return;
		F();
		C();
		Integer c = tintColor;
		NearbyScreenKt.applyTint(this, c);
	}

	@Override public void setClipToPadding(boolean clipToPadding) {
		super.setClipToPadding(clipToPadding);
		if (tintColor == null) return;
		F();
		C();
		Integer c = tintColor;
		NearbyScreenKt.applyTint(this, c);
	}

	/**
	 * Tints right away. The next layout pass ensures the glows and then applies the tint again.
	 */
	public final void setTintColor(@ColorInt int color) {
		tintColor = color;
		NearbyScreenKt.applyTint(this, color);
	}

	// F and C create the top and bottom edge glows (RecyclerView's package-private
	// ensureTopGlow/ensureBottomGlow).
	private void F() {
		androidx.recyclerview.widget.RecyclerViewGlows.ensureTopGlow(this);
	}

	private void C() {
		androidx.recyclerview.widget.RecyclerViewGlows.ensureBottomGlow(this);
	}
}
