/*
 * Fast-scroll RecyclerView with the same optional Popup draw delegation as ClippingRecyclerView,
 * plus an edge-glow tint. Once setTintColor has stored a color, every layout pass and every
 * setClipToPadding call first ensures both edge glows exist. It then calls
 * NearbyScreenKt.applyTint again.
 */
package hu.torsalor.menetrend.ui.common.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import unnamed.DrawChildCallback;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
import unnamed.NearbyScreenKt;
import unnamed.Popup;

public class TintedFastScrollRecyclerView extends FastScrollRecyclerView implements DrawChildCallback {

	public Popup viewClipper;
	/**
	 * Null until setTintColor is called. While it is null, onLayout and setClipToPadding skip
	 * tinting.
	 */
	public Integer tintColor;

	public TintedFastScrollRecyclerView(Context context) {
		this(context, null);
	}

	public TintedFastScrollRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean drawChildDefault(Canvas canvas, View child, long drawingTime) {
		return super.drawChild(canvas, child, drawingTime);
	}

	@Override
	public final void dispatchDraw(Canvas canvas) {
		if (viewClipper != null) viewClipper.onDispatchDraw();
		super.dispatchDraw(canvas);
	}

	@Override
	public final boolean drawChild(Canvas canvas, View child, long drawingTime) {
		if (viewClipper != null) {
			return viewClipper.drawChild(canvas, child, drawingTime);
		}
		return super.drawChild(canvas, child, drawingTime);
	}

	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The glows are ensured before applyTint so both exist when the tint is applied.
		if (tintColor == null) return;
		F();
		C();
		NearbyScreenKt.applyTint(this, tintColor);
	}

	@Override public void setClipToPadding(boolean clipToPadding) {
		super.setClipToPadding(clipToPadding);
		if (tintColor == null) return;
		F();
		C();
		NearbyScreenKt.applyTint(this, tintColor);
	}

	/**
	 * Applies the tint at once without ensuring the glows. The next layout or setClipToPadding
	 * call repeats it after creating them.
	 */
	public void setTintColor(@ColorInt int color) {
		tintColor = color;
		NearbyScreenKt.applyTint(this, color);
	}

	public void setViewClippingEnabled(boolean enabled) {
		// Same no-op check as in ClippingRecyclerView: an unchanged state keeps the current helper
		// and skips invalidate.
		if (enabled == (viewClipper != null)) return;
		viewClipper = enabled ? new Popup(this, (byte) 25) : null;
		invalidate();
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
