/*
 * Vertical dialog container built around two children identified by R.id.contentPanel and
 * R.id.customPanel. onMeasure splits the available height between them in stages and falls back to
 * the standard LinearLayoutCompat measure when any other visible child is present. onLayout stacks
 * the visible children top to bottom. It places the whole block by the container's vertical
 * gravity and each child by its own or the container's horizontal gravity, and it leaves room for
 * margins and dividers.
 */
package hu.torsalor.menetrend.ui.common.dialog.datetime;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import hu.torsalor.menetrend.R;

import java.util.WeakHashMap;

import androidx.appcompat.widget.LinearLayoutCompat;

public class DateTimePickerDialogLayout extends LinearLayoutCompat {
    public DateTimePickerDialogLayout(Context context) {
        super(context);
    }

    public DateTimePickerDialogLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Looks for a usable minimum height: the view's own value if positive, otherwise it recurses
     * through a chain of single-child ViewGroups; a leaf without a minimum, or a group with zero
     * or several children, gives 0. Example: a group with no minimum wrapping one view of minimum
     * 120 returns 120.
     */
    public static int findMinimumHeight(View view) {
        WeakHashMap weakHashMap = null;
        int minimumHeight = view.getMinimumHeight();
        if (minimumHeight > 0) {
            return minimumHeight;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() == 1) {
                return findMinimumHeight(viewGroup.getChildAt(0));
            }
        }
        return 0;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int width = r - l;
        // paddingRight is the x of the inner right edge and right is the inner width; width 300
        // with paddings 16 and 24 gives paddingRight 276 and right 260.
        int paddingRight = width - getPaddingRight();
        int right = (width - paddingLeft) - getPaddingRight();
        int measuredHeight = getMeasuredHeight();
        int childCount = getChildCount();
        int gravity = getGravity();
        int majorGravity = gravity & 112;
        int minorGravity = gravity & 8388615;
        // t becomes the top of the first child: the 16 case centers the measured height, the 80
        // case pushes it to the bottom, any other value starts at the top padding. With b−t 500,
        // measured 300 and top padding 10, centering gives 100 + 10 = 110 and the bottom case
        // gives 10 + 500 − 300 = 210.
        if (majorGravity != 16) {
            if (majorGravity == 80) {
                int paddingTop = getPaddingTop();
                b -= t;
                t = paddingTop + b - measuredHeight;
            } else {
                t = getPaddingTop();
            }
        } else {
            int paddingTop2 = getPaddingTop();
            b -= t;
            t = ((b - measuredHeight) / 2) + paddingTop2;
        }
        Drawable dividerDrawable = getDividerDrawable();
        // A missing divider drawable counts as height 0, so divider slots then add nothing to t.
        int intrinsicHeight = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicHeight();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Null children and those with visibility 8 are skipped entirely: they take no space
            // and t does not move.
            if (childAt != null && childAt.getVisibility() != 8) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight2 = childAt.getMeasuredHeight();
                LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) childAt.getLayoutParams();
                int childGravity = layoutParams.gravity;
                // A negative layout gravity falls back to the container's horizontal gravity.
                if (childGravity < 0) {
                    childGravity = minorGravity;
                }
                // Resolving against the layout direction turns relative start and end into
                // absolute sides before masking, so the same child can land in different branches
                // in left-to-right and right-to-left layouts.
                int absoluteGravity = Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & 7;
                // Value 1 centers within the inner width, 5 aligns to the inner right edge minus
                // the right margin, anything else starts at left padding plus left margin.
                // Centered example: inner width 260, child 100, paddingLeft 16, no margins gives x
                // = 80 + 16 = 96.
                if (absoluteGravity != 1) {
                    if (absoluteGravity != 5) {
                        absoluteGravity = layoutParams.leftMargin + paddingLeft;
                    } else {
                        absoluteGravity = (paddingRight - measuredWidth) - layoutParams.rightMargin;
                    }
                } else {
                    absoluteGravity = (((right - measuredWidth) / 2) + paddingLeft) + layoutParams.leftMargin - layoutParams.rightMargin;
                }
                // When hasDividerBeforeChildAt(index) is true, t first advances by the divider's intrinsic height.
                if (hasDividerBeforeChildAt(index)) {
                    t += intrinsicHeight;
                }
                int childTop = t + layoutParams.topMargin;
                childAt.layout(absoluteGravity, childTop, measuredWidth + absoluteGravity, childTop + measuredHeight2);
                // Each child's bottom plus its bottom margin becomes the start of the next, so
                // adjacent margins add up rather than overlap.
                t = childTop + measuredHeight2 + layoutParams.bottomMargin;
            }
        }
    }

    // Measures the content panel at its minimum height and the custom panel in the space left,
    // then hands leftover space to the content panel first and to the custom panel after it.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View contentPanel = null;
        View customPanel = null;
        int childCount = getChildCount();
        // If two visible children share a panel id, the later one wins; a visible child with any
        // other id sends the whole pass to LinearLayoutCompat and returns at once.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != 8) {
                int id = childAt.getId();
                if (id == R.id.contentPanel) {
                    contentPanel = childAt;
                } else {
                    if (id != R.id.customPanel) {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                        return;
                    }
                    customPanel = childAt;
                }
            }
        }
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // usedHeight starts at the vertical padding and gains each panel's share; childState
        // gathers the panels' measured state bits for the final resolve.
        int fullFreePadding = getPaddingTop() + getPaddingBottom();
        int usedHeight = fullFreePadding;
        int childState = 0;
        int extraHeight = 0;
        int minHeight = 0;
        int customHeight = 0;
        if (contentPanel != null) {
            // A height spec of 0 is UNSPECIFIED with size 0, so the panel reports its natural
            // height.
            contentPanel.measure(widthMeasureSpec, 0);
            minHeight = findMinimumHeight(contentPanel);
            int measuredHeight = contentPanel.getMeasuredHeight();
            usedHeight = fullFreePadding + minHeight;
            childState = View.combineMeasuredStates(0, contentPanel.getMeasuredState());
            // extraHeight is how much taller than its minimum the content wants: natural 400 with
            // minimum 150 leaves 250 to hand back later.
            extraHeight = measuredHeight - minHeight;
        }
        if (customPanel != null) {
            // An unspecified parent leaves the custom panel unbounded too; otherwise it gets the
            // height left after padding and the content minimum, clamped at 0, in the parent's
            // mode. Size 600, padding 20, minimum 150 offers 430.
            int customHeightSpec = mode == 0 ? 0 : View.MeasureSpec.makeMeasureSpec(Math.max(0, size - usedHeight), mode);
            customPanel.measure(widthMeasureSpec, customHeightSpec);
            customHeight = customPanel.getMeasuredHeight();
            usedHeight += customHeight;
            childState = View.combineMeasuredStates(childState, customPanel.getMeasuredState());
        }
        // A negative remainder, when the custom panel overflows, makes grow non-positive below and
        // also fails the later check, so neither panel grows.
        int remainingHeight = size - usedHeight;
        if (contentPanel != null) {
            int heightWithoutContent = usedHeight - minHeight;
            // Example: size 600, padding 20, minimum 150, custom 300 leaves 130; extra 250 gives
            // grow 130, so the content is fixed at 280 and nothing remains for the custom panel.
            int grow = Math.min(remainingHeight, extraHeight);
            if (grow > 0) {
                remainingHeight -= grow;
                minHeight += grow;
            }
            // The second measure fixes the content height at minHeight, and usedHeight is rebuilt
            // from the height the panel actually reports.
            contentPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(minHeight, 1073741824));
            usedHeight = heightWithoutContent + contentPanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, contentPanel.getMeasuredState());
        }
        if (customPanel != null && remainingHeight > 0) {
            // The custom panel is asked for its first height plus the remainder in the parent's
            // mode; remaining 50 with custom 300 requests 350.
            customPanel.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(customHeight + remainingHeight, mode));
            usedHeight = (usedHeight - customHeight) + customPanel.getMeasuredHeight();
            childState = View.combineMeasuredStates(childState, customPanel.getMeasuredState());
        }
        int maxWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != 8) {
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            }
        }
        // Width is the widest visible child plus horizontal padding; childState is passed only
        // when resolving width, and height is resolved with no child state.
        setMeasuredDimension(View.resolveSizeAndState(getPaddingRight() + getPaddingLeft() + maxWidth, widthMeasureSpec, childState), View.resolveSizeAndState(usedHeight, heightMeasureSpec, 0));
        // When the width was not exact, children with layout width -1 are remeasured at the final
        // width; their height is pinned to the current measured height for that pass and the
        // original layout height is restored afterwards.
        if (widthMode != 1073741824) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 1073741824);
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                if (childAt.getVisibility() != 8) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) childAt.getLayoutParams();
                    if (layoutParams.width == -1) {
                        int height = layoutParams.height;
                        layoutParams.height = childAt.getMeasuredHeight();
                        measureChildWithMargins(childAt, widthSpec, 0, heightMeasureSpec, 0);
                        layoutParams.height = height;
                    }
                }
            }
        }
    }
}
