/*
 * A frame layout that records the system window insets it receives and paints scrims over them:
 * one drawable across the top inset and another over the bottom, left and right insets. It draws
 * them only when insets are known and at least one scrim drawable is set, and it switches
 * setWillNotDraw to match. When a callback is registered and the insets differ from those the
 * activity holds, it pushes them into MainActivity's toolbar, banner bar, help overlay and current
 * fragment.
 */
package hu.torsalor.menetrend.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import hu.torsalor.menetrend.ui.main.MainActivity;

import androidx.core.graphics.Insets;
import unnamed.InsetsCallback;
import unnamed.HelpOverlayView;
import unnamed.PlaceMenuHelper;
import unnamed.ContentInsets;
import androidx.core.view.WindowInsetsCompat;
import unnamed.BaseFragment;
import unnamed.FragmentState;

public class ScrimInsetsFrameLayout extends FrameLayout {
    /**
     * Reused for each strip's bounds, so draw allocates nothing.
     */
    public final Rect tempRect = new Rect();
    public Drawable defaultInsetForeground;
    public Drawable navigationInsetForeground;
    /**
     * Tracks attachment, so a drawable set while detached gets this view as its callback only once
     * it is attached.
     */
    public boolean attached;

    public InsetsCallback insetsCallback;
    public Rect insets;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);

        // Drawing stays off until a scrim drawable is set, since this layout paints nothing of its
        // own besides the scrims.
        this.setWillNotDraw(true);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setWillNotDraw(true);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);

        int width = this.getWidth();
        int height = this.getHeight();
        if (this.insets != null && (this.defaultInsetForeground != null || this.navigationInsetForeground != null)) {
            int count = canvas.save();
            // Translating by the scroll offset keeps the scrims fixed to the visible edges when
            // the content is scrolled.
            canvas.translate(this.getScrollX(), this.getScrollY());

            if (this.defaultInsetForeground != null) {
                this.tempRect.set(0, 0, width, this.insets.top);
                this.defaultInsetForeground.setBounds(this.tempRect);
                this.defaultInsetForeground.draw(canvas);
            }
            if (this.navigationInsetForeground != null) {
                this.tempRect.set(0, height - this.insets.bottom, width, height);
                this.navigationInsetForeground.setBounds(this.tempRect);
                this.navigationInsetForeground.draw(canvas);
                // The side strips run from the bottom of the top inset to the top of the bottom
                // inset, so they do not overlap the other strips; e.g. a 1080x2400 view with
                // insets (40, 63, 40, 126) gets side strips at x 0..40 and 1040..1080 over y
                // 63..2274.
                this.tempRect.set(0, this.insets.top, this.insets.left, height - this.insets.bottom);
                this.navigationInsetForeground.setBounds(this.tempRect);
                this.navigationInsetForeground.draw(canvas);
                this.tempRect.set(width - this.insets.right, this.insets.top, width, height - this.insets.bottom);
                this.navigationInsetForeground.setBounds(this.tempRect);
                this.navigationInsetForeground.draw(canvas);
            }
            canvas.restoreToCount(count);
        }
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets insets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets, this);
        Insets insetsApi21 = insetsCompat.getInsets(647);

        Rect rect = new Rect(insetsApi21.left, insetsApi21.top, insetsApi21.right, insetsApi21.bottom);
        this.insets = rect;
        // Recomputed here because drawing depends both on the insets being known and on a drawable
        // being set.
        this.setWillNotDraw(this.defaultInsetForeground == null && this.navigationInsetForeground == null);
        this.postInvalidateOnAnimation();

        InsetsCallback insetsCallback = this.insetsCallback;
        if (insetsCallback != null) {
            // The registered callback must be a MainActivity, since it is cast to one here.
            MainActivity activity = (MainActivity) insetsCallback;
            ContentInsets current = activity.systemInsets;
            // Only relayout the activity when the insets actually changed
            if (current.left != rect.left || current.top != rect.top
                    || current.right != rect.right || current.bottom != rect.bottom) {
                activity.systemInsets = new ContentInsets(rect.left, rect.top, rect.right, rect.bottom);

                View headerView = activity.toolbar;
                if (headerView != null) {
                    // The toolbar is kept clear of the left, top and right insets; its bottom
                    // margin is left unchanged.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) headerView.getLayoutParams();
                    ContentInsets contentInsets = activity.systemInsets;
                    layoutParams.leftMargin = contentInsets.left;
                    layoutParams.topMargin = contentInsets.top;
                    layoutParams.rightMargin = contentInsets.right;
                    activity.toolbar.setLayoutParams(layoutParams);
                }

                View bottomBar = activity.bannerContainer;
                if (bottomBar != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomBar.getLayoutParams();
                    // The bar grows by the bottom inset and pads its content above it, so a 56px
                    // bar with a 126px inset becomes 182px. The banner spacer's bottom margin
                    // equals that height, so it sits just above the bar.
                    layoutParams.height = activity.bannerHeight + activity.systemInsets.bottom;
                    activity.bannerContainer.setLayoutParams(layoutParams);
                    ContentInsets contentInsets = activity.systemInsets;
                    activity.bannerContainer.setPadding(contentInsets.left, 0, contentInsets.right, contentInsets.bottom);

                    FrameLayout.LayoutParams buttonLayoutParams = (FrameLayout.LayoutParams) activity.bannerSpacer.getLayoutParams();
                    buttonLayoutParams.rightMargin = activity.systemInsets.right;
                    buttonLayoutParams.bottomMargin = layoutParams.height;
                    activity.bannerSpacer.setLayoutParams(buttonLayoutParams);
                }

                // The insets the content gets (system insets plus the visible bars) follow first.
                boolean contentInsetsChanged = activity.updateContentInsets();
                PlaceMenuHelper placeMenuHelper = activity.navigationHelper;
                if (placeMenuHelper != null) {
                    // The help overlay is padded by the activity's appliedInsets, which are read
                    // after updateContentInsets has run.
                    ContentInsets contentInsets = ((MainActivity) placeMenuHelper.host).appliedInsets;
                    ((HelpOverlayView) placeMenuHelper.view).setPadding(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
                }

                // The current fragment is updated only when the insets it gets (the system insets
                // plus the visible bars) changed, and it receives those, not the system insets.
                if (contentInsetsChanged) {
                    FragmentState state = activity.navigator.currentState;
                    BaseFragment fragment;
                    if (state != null) {
                        fragment = state.fragment;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null)
                        fragment.applyInsets(activity.appliedInsets);
                }
            }
        }

        // The insets are returned unconsumed, so children still receive them.
        return insets;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Callbacks are set while attached and cleared on detach, so the drawables hold no
        // reference to a detached view.
        if (this.defaultInsetForeground != null)
            this.defaultInsetForeground.setCallback(this);
        if (this.navigationInsetForeground != null)
            this.navigationInsetForeground.setCallback(this);
        this.attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.defaultInsetForeground != null)
            this.defaultInsetForeground.setCallback(null);
        if (this.navigationInsetForeground != null)
            this.navigationInsetForeground.setCallback(null);
        this.attached = false;
    }

    public void setDefaultInsetForeground(Drawable defaultInsetForeground) {
        if (defaultInsetForeground != null)
            defaultInsetForeground.setCallback(null);

        this.defaultInsetForeground = defaultInsetForeground;
        // Both setters recompute willNotDraw from both drawables; when the insets are still
        // unknown, draw skips the scrims.
        this.setWillNotDraw(defaultInsetForeground == null && this.navigationInsetForeground == null);
        this.postInvalidateOnAnimation();

        if (defaultInsetForeground != null && this.attached)
            defaultInsetForeground.setCallback(this);
    }

    public void setNavigationInsetForeground(Drawable navigationInsetForeground) {
        if (navigationInsetForeground != null)
            navigationInsetForeground.setCallback(null);

        this.navigationInsetForeground = navigationInsetForeground;
        this.setWillNotDraw(defaultInsetForeground == null && navigationInsetForeground == null);
        this.postInvalidateOnAnimation();

        if (navigationInsetForeground != null && this.attached)
            navigationInsetForeground.setCallback(this);
    }

    public void setOnInsetsCallback(InsetsCallback callback) {
        this.insetsCallback = callback;
    }
}
