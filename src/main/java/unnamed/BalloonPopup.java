package unnamed;
import androidx.lifecycle.LifecycleOwner;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;

public final class BalloonPopup {
    public float ratio;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public boolean overlayVisible;
    public LifecycleOwner lifecycleOwner;
    public final int screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
            Resources.getSystem().getDisplayMetrics().heightPixels).x;
    // Integer.MIN_VALUE marks a size that has not been set
    public int width = Integer.MIN_VALUE;
    public final int arrowSize = ResultUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
    public int arrowWidth = Integer.MIN_VALUE;
    public int arrowHeight = Integer.MIN_VALUE;
    public float arrowPosition = 0.5F;
    public ArrowPositionRules alignment = ArrowPositionRules.ALIGN_BALLOON;
    public ArrowOrientation arrowGravity = ArrowOrientation.BOTTOM;
    public int backgroundColor = -16777216;
    public float cornerRadius = TypedValue.applyDimension(1, 5.0F, Resources.getSystem().getDisplayMetrics());
    public String text = "";
    public int textColor;
    public float textSize;
    public int textGravity;
    public float elevation;
    public boolean dismissible;
    public BalloonAnimation animation;
    public final boolean isRtl;
    public final int rtlFactor;
    public boolean focusable;
    /** Where the arrow sits along the balloon's edge, 0..1 (the library's arrow position). */
    public float arrowAngle = 0.5F;
    /** Horizontal and vertical padding around the text, in pixels. */
    public int minWidth;
    public int minHeight;
    /** Anchor-aligned arrow: how far it keeps from the balloon's corners, in arrow sizes. */
    public float arrowPercent = 2.5F;
    public float shadowRadius;
    /** Whether a touch outside the balloon dismisses it. */
    public boolean dismissOnTouch = true;
    /** Whether the balloon's window takes input focus. */
    public boolean enabled = true;
    /** Whether a tap on the balloon dismisses it. */
    public boolean autoDismiss;
    /** The owner whose lifecycle the balloon follows (the caller's activity). */
    public LifecycleOwner onBalloonClick;

    public BalloonPopup(Context context) {
        int i = -1;
        textColor = -1;
        textSize = 12.0F;
        textGravity = 17;
        ResultUtils.roundToInt(TypedValue.applyDimension(1, 28.0F, Resources.getSystem().getDisplayMetrics()));
        ResultUtils.roundToInt(TypedValue.applyDimension(1, 28.0F, Resources.getSystem().getDisplayMetrics()));
        ResultUtils.roundToInt(TypedValue.applyDimension(1, 8.0F, Resources.getSystem().getDisplayMetrics()));
        elevation = TypedValue.applyDimension(1, 2.0F, Resources.getSystem().getDisplayMetrics());
        dismissible = true;
        animation = BalloonAnimation.FADE;
        boolean rtl;
        if (context.getResources().getConfiguration().getLayoutDirection() == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        isRtl = rtl;
        rtlFactor = !rtl ? 1 : i;
        focusable = true;
    }

    public final int resolveArrowHeight() {
        int arrowHeight = this.arrowHeight;
        if (arrowHeight != Integer.MIN_VALUE) {
            return arrowHeight;
        }
        return arrowSize;
    }

    public final int resolveArrowWidth() {
        int arrowWidth = this.arrowWidth;
        if (arrowWidth != Integer.MIN_VALUE) {
            return arrowWidth;
        }
        return arrowSize;
    }

    public final void setWrapWidth() {
        width = ResultUtils.roundToInt(TypedValue.applyDimension(1, -2.1474836E09F, Resources.getSystem().getDisplayMetrics()));
    }

    public final void setDefaultPadding() {
        paddingLeft = ResultUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
        paddingTop = ResultUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
        paddingRight = ResultUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
        paddingBottom = ResultUtils.roundToInt(TypedValue.applyDimension(1, 12.0F, Resources.getSystem().getDisplayMetrics()));
    }

    /** Fixes the arrow's size at its resolved value before the text sizes the balloon. */
    public final void prepareArrow() {
        arrowWidth = resolveArrowWidth();
        arrowHeight = resolveArrowHeight();
    }

    /** The balloon wraps its text: no fixed width. */
    public final void finishLayout() {
        width = Integer.MIN_VALUE;
    }
}
