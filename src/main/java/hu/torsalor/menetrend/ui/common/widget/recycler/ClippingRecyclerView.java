/*
 * RecyclerView whose child drawing can be handed to a Popup helper. While a helper is installed,
 * dispatchDraw notifies it before drawing and drawChild delegates to it. drawChildDefault gives
 * the helper access to the plain RecyclerView drawing.
 */
package hu.torsalor.menetrend.ui.common.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DrawChildCallback;
import unnamed.Popup;

public class ClippingRecyclerView extends RecyclerView implements DrawChildCallback {

	public Popup viewClipper;

	public ClippingRecyclerView(Context context) {
		this(context, null);
	}

	public ClippingRecyclerView(Context context, AttributeSet attrs) {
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

	public void setViewClippingEnabled(boolean enabled) {
		// Returns early when the requested state already holds, so an existing helper is not
		// replaced. Otherwise invalidate redraws with or without the helper.
		if (enabled == (viewClipper != null)) return;
		viewClipper = enabled ? new Popup(this, (byte) 25) : null;
		invalidate();
	}
}
