/*
 * Answers layout measurements along one axis for a LayoutHelper, so the same layout code can run
 * horizontally or vertically. The mode byte picks the axis: 0 reads the x axis (left, right,
 * width) and any other value reads the y axis (top, bottom, height). Per-view methods read the
 * view's ListLayoutParams margins or ask the helper for decorated bounds. Container methods read
 * the helper's size and padding. offsetBy shifts the children through the helper along the same
 * axis.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class AxisHelper extends LabeledItemBase {
    /**
     * Fixed at construction, and every method switches on it, so one instance always measures the
     * same axis.
     */
    public final byte mode;

    public AxisHelper(LayoutHelper helper, byte mode) {
        super(helper);
        this.mode = mode;
    }

    @Override
    public final int getEndWithMargin(View view) {
        int result;

        switch (mode) {
            case 0:
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                result = LayoutHelper.getDecoratedRight(view) + params.rightMargin;
                break;
            default:
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                result = LayoutHelper.getDecoratedBottom(view) + params2.bottomMargin;
                break;
        }

        return result;
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        int result;


        switch (mode) {
            case 0:
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                result =
                        LayoutHelper.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
                break;
            default:
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                result =
                        LayoutHelper.getDecoratedMeasuredHeight(view) + params2.topMargin + params2.bottomMargin;
                break;
        }
        return result;
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        int result;
        switch (mode) {
            case 0:
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                result =
                        LayoutHelper.getDecoratedMeasuredHeight(view) + params.topMargin
                                + params.bottomMargin;
                break;
            default:
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                result =
                        LayoutHelper.getDecoratedMeasuredWidth(view) + params2.leftMargin + params2.rightMargin;
                break;
        }
        return result;
    }

    @Override
    public final int getStartWithMargin(View view) {
        int result;
        switch (mode) {
            case 0:
                ListLayoutParams params = (ListLayoutParams) view.getLayoutParams();
                result = LayoutHelper.getDecoratedLeft(view) - params.leftMargin;
                break;
            default:
                ListLayoutParams params2 = (ListLayoutParams) view.getLayoutParams();
                result = LayoutHelper.getDecoratedTop(view) - params2.topMargin;
                break;
        }
        return result;
    }

    @Override
    public final int getContainerSize() {
        int result;
        switch (mode) {
            case 0:
                // Full container size along the axis, padding included.
                result = ((LayoutHelper) helper).width;
                break;
            default:
                result = ((LayoutHelper) helper).height;
                break;
        }
        return result;
    }

    @Override
    public final int getTotalSpace() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).width - ((LayoutHelper) helper).getPaddingRight();
                break;
            default:
                result = ((LayoutHelper) helper).height - ((LayoutHelper) helper).getPaddingBottom();
                break;
        }
        return result;
    }

    @Override
    public final int getEndPadding() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).getPaddingRight();
                break;
            default:
                result = ((LayoutHelper) helper).getPaddingBottom();
                break;
        }
        return result;
    }

    @Override
    public final int getStart() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).paddingLeftOrTop;
                break;
            default:
                result = ((LayoutHelper) helper).paddingRightOrBottom;
                break;
        }
        return result;
    }

    @Override
    public final int getEnd() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).paddingRightOrBottom;
                break;
            default:
                result = ((LayoutHelper) helper).paddingLeftOrTop;
                break;
        }
        return result;
    }

    @Override
    public final int getStartPadding() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).getPaddingLeft();
                break;
            default:
                result = ((LayoutHelper) helper).getPaddingTop();
                break;
        }
        return result;
    }

    @Override
    public final int getRemainingSpace() {
        int result;
        switch (mode) {
            case 0:
                result = ((LayoutHelper) helper).width - ((LayoutHelper) helper).getPaddingLeft()
                        - ((LayoutHelper) helper).getPaddingRight();
                break;
            default:
                result = ((LayoutHelper) helper).height - ((LayoutHelper) helper).getPaddingTop()
                        - ((LayoutHelper) helper).getPaddingBottom();
                break;
        }
        return result;
    }

    @Override
    public final int getViewEnd(View view) {
        int result;
        switch (mode) {
            case 0:
                Rect decoratedRect = (Rect) tempRect;
                ((LayoutHelper) helper).getDecoratedBoundsWithMargins(decoratedRect, view);
                result = decoratedRect.right;
                break;
            default:
                Rect decoratedRect2 = (Rect) tempRect;
                ((LayoutHelper) helper).getDecoratedBoundsWithMargins(decoratedRect2, view);
                result = decoratedRect2.bottom;
                break;
        }
        return result;
    }

    @Override
    public final int getViewStart(View view) {
        int result;
        switch (mode) {
            case 0:
                Rect decoratedRect = (Rect) tempRect;
                ((LayoutHelper) helper).getDecoratedBoundsWithMargins(decoratedRect, view);
                result = decoratedRect.left;
                break;
            default:
                Rect decoratedRect2 = (Rect) tempRect;
                ((LayoutHelper) helper).getDecoratedBoundsWithMargins(decoratedRect2, view);
                result = decoratedRect2.top;
                break;
        }
        return result;
    }

    @Override
    public final void offsetBy(int pixels) {
        switch (mode) {
            case 0:
                ((LayoutHelper) helper).offsetChildrenHorizontal(pixels);
                break;
            default:
                ((LayoutHelper) helper).offsetChildrenVertical(pixels);
                break;
        }
    }
}
