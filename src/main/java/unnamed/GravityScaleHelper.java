/*
 * Scales a view while a back gesture progresses toward one horizontal edge. Interpolated progress
 * drives a shrink or grow on X and a shrink on Y, up to maximum pixel distances read from
 * dimension resources. When the view is a ViewGroup, each child is rescaled around the parent's
 * edges so its content is squeezed evenly. The view and interpolator come from
 * BackAnimationHelper.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class GravityScaleHelper extends BackAnimationHelper {
    public final float maxScaleXDistanceShrink;
    public final float maxScaleXDistanceGrow;
    public final float maxScaleYDistance;

    public GravityScaleHelper(View view) {
        super(view);
        Resources resources = view.getResources();
        // Each of the three resource ids is read once as a pixel dimension.
        maxScaleXDistanceShrink = resources.getDimension(2131099839);
        maxScaleXDistanceGrow = resources.getDimension(2131099838);
        maxScaleYDistance = resources.getDimension(2131099840);
    }

    public final void updateScale(float progress, int gravity, boolean swipeFromLeft) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        // Masking with 3 keeps the horizontal bits; after resolving the layout direction, 3 is
        // Gravity.LEFT, while RIGHT and centre give other values.
        int horizontalGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
        int index = 0;
        int growing = 1;
        boolean alignedLeft;
        if (horizontalGravity == 3) {
            alignedLeft = true;
        } else {
            alignedLeft = false;
        }
        // The view grows on X when the swipe comes from the side it is aligned to, and shrinks
        // otherwise.
        if (swipeFromLeft != alignedLeft) {
            growing = 0;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        float widthF = width;
        // A view with zero width or height is left untouched, which also avoids dividing by zero.
        if (!(widthF <= 0.0F)) {
            float heightF = height;
            if (!(heightF <= 0.0F)) {
                // Example: width 400 with a 20 px shrink distance gives 0.05, so full progress
                // yields scaleX 0.95. A 40 px grow distance gives 0.1, so scaleX reaches 1.1.
                float shrinkX = maxScaleXDistanceShrink / widthF;
                float growX = maxScaleXDistanceGrow / widthF;
                float shrinkY = maxScaleYDistance / heightF;
                // The pivot sits on the aligned edge so that edge stays put while the rest scales.
                view.setPivotX(alignedLeft ? 0.0F : widthF);
                float deltaX = MathUtils.lerp(0.0F, growing == 0 ? -shrinkX : growX, interpolation);
                float scaleX = deltaX + 1.0F;
                float scaleY = 1.0F - MathUtils.lerp(0.0F, shrinkY, interpolation);
                if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
                    view.setScaleX(scaleX);
                    view.setScaleY(scaleY);
                    if (view instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) view;
                        // Counter-scale children so their content keeps its proportions.
                        for (; index < group.getChildCount(); index++) {
                            View child = group.getChildAt(index);
                            float pivotX;
                            if (alignedLeft) {
                                // In child coordinates, width minus the child's left edge is the
                                // parent's right edge. The non-left case, -left, is the parent's
                                // left edge, and -top puts pivotY on the parent's top.
                                int rightGap = width - child.getRight();
                                pivotX = child.getWidth() + rightGap;
                            } else {
                                pivotX = -child.getLeft();
                            }
                            child.setPivotX(pivotX);
                            child.setPivotY(-child.getTop());
                            float childScaleX;
                            if (growing != 0) {
                                // Example: with deltaX 0.1 (scaleX 1.1), the child gets 0.9, so
                                // its net X scale is 1.1 × 0.9 = 0.99.
                                childScaleX = 1.0F - deltaX;
                            } else {
                                childScaleX = 1.0F;
                            }
                            float childScaleY;
                            if (scaleY != 0.0F) {
                                // Multiplies the parent's Y scale up to the child's net X scale.
                                // Example: 1.1 / 0.95 × 0.9 ≈ 1.042, and 0.95 × 1.042 ≈ 0.99,
                                // matching X.
                                childScaleY = scaleX / scaleY * childScaleX;
                            } else {
                                childScaleY = 1.0F;
                            }
                            if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                                child.setScaleX(childScaleX);
                                child.setScaleY(childScaleY);
                            }
                        }
                    }
                }
            }
        }
    }
}
