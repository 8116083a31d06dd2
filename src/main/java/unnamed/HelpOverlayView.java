package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * The full-screen help overlay MainActivity adds over its content (PlaceMenuHelper kind 7 sets it up, shows and
 * dismisses it). While a HelpOverlay is set, the screen is dimmed except for rounded cut-outs around the help's
 * target views (clearPaint, whose CLEAR mode PlaceMenuHelper sets), each outlined with strokePaint, and the help
 * layout is shown on top. Clicks on the help layout's views, and the layout being added or removed, go to the
 * listener (PlaceMenuHelper, which forwards them to the screen that asked for the help).
 */
public final class HelpOverlayView extends FrameLayout {
    /** The dimming over everything but the highlighted targets (70% black). */
    private static final int DIM_COLOR = 0xB3000000;

    /** True while the fade-out animation of PlaceMenuHelper.dismissOverlay runs. */
    public boolean fadingOut;
    public float strokeWidth;
    public float highlightPadding;
    public float cornerRadiusX;
    public float cornerRadiusY;
    public Paint clearPaint;
    public Paint strokePaint;
    public HelpOverlay helpOverlay;

    private ViewListener listener;
    private final ArrayList<RectF> highlights = new ArrayList<>();
    private final int[] ownLocation = new int[2];
    private final int[] targetLocation = new int[2];

    public HelpOverlayView(Context context) {
        super(context);
    }

    public void setListener(ViewListener listener) {
        this.listener = listener;
    }

    /** Shows the help layout of overlay (replacing any shown one) and highlights its targets. */
    public void setHelpOverlay(HelpOverlay overlay) {
        removeAllViews();
        helpOverlay = overlay;
        if (overlay != null) {
            View helpView = LayoutInflater.from(getContext()).inflate(overlay.layoutId, this, false);
            if (overlay.padding != null) {
                helpView.setPadding(overlay.padding.left, overlay.padding.top, overlay.padding.right, overlay.padding.bottom);
            }
            forwardClicks(helpView);
            addView(helpView);
            if (listener != null) {
                listener.onViewAttached(helpView);
            }
        }
        updateOverlay();
    }

    private void forwardClicks(View view) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onViewClicked(v.getId());
                }
            });
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forwardClicks(group.getChildAt(i));
            }
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (listener != null) {
            listener.onViewDetached(child);
        }
    }

    /** Recomputes the cut-outs from where the targets are now, grown by highlightPadding, and redraws. */
    public void updateOverlay() {
        highlights.clear();
        if (helpOverlay != null) {
            getLocationInWindow(ownLocation);
            for (View target : helpOverlay.targets) {
                if (!target.isShown()) {
                    continue;
                }
                target.getLocationInWindow(targetLocation);
                float left = targetLocation[0] - ownLocation[0] - highlightPadding;
                float top = targetLocation[1] - ownLocation[1] - highlightPadding;
                highlights.add(new RectF(left, top, left + target.getWidth() + 2 * highlightPadding,
                        top + target.getHeight() + 2 * highlightPadding));
            }
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && helpOverlay != null) {
            updateOverlay();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (helpOverlay == null) {
            return;
        }
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        for (RectF highlight : highlights) {
            canvas.drawRoundRect(highlight, cornerRadiusX, cornerRadiusY, clearPaint);
        }
        canvas.restoreToCount(saved);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (RectF highlight : highlights) {
            canvas.drawRoundRect(highlight, cornerRadiusX, cornerRadiusY, strokePaint);
        }
    }
}
