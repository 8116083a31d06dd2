/*
 * Supplies the edge-specific geometry a side sheet needs, in two mirrored variants chosen by the
 * kind byte: kind 0 works with left margins and measures from its hidden offset -l-o up to the
 * expanded offset, while any other kind works with right margins and measures from the behavior's
 * field m down to the expanded offset. Methods read the behavior's fields k, l, m, n and o at call
 * time rather than caching them. Slide offset and the closer-to-hidden test are both derived from
 * getExpandedOffset and getHiddenOffset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends SheetEdgeDelegate {
    public final byte kind;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeCallback(SideSheetBehavior sideSheetBehavior, byte kind) {
        this.kind = kind;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getAdjacentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float calculateSlideOffset(int i) {
        switch (this.kind) {
            // Maps position i to 0 when hidden and 1 when expanded; e.g. l=300, o=16, n=0 gives
            // hidden -316 and expanded 16, so i=-150 yields 166/332 = 0.5. Equal hidden and
            // expanded offsets make the divisor zero, giving an infinite or NaN float rather than
            // an exception.
            case 0:
                float hidden = getHiddenOffset();
                return (i - hidden) / (getExpandedOffset() - hidden);
            // Right edge: with m=1080, l=300, o=16 the expanded offset is 764, so i=922 gives
            // (1080-922)/(1080-764) = 0.5.
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float f = sideSheetBehavior.m;
                return (f - i) / (f - getExpandedOffset());
        }
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getExpandedOffset() {
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (b) {
            case 0:
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            // Clamped at 0: when l plus o exceeds m the result is 0 instead of negative.
            default:
                return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.o);
        }
    }

    @Override
    public final int getHiddenOffset() {
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (b) {
            case 0:
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                // The right-edge sheet counts as hidden once its offset reaches m.
                return sideSheetBehavior.m;
        }
    }

    @Override
    public final int getDragBound() {
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (b) {
            case 0:
                return sideSheetBehavior.o;
            default:
                return sideSheetBehavior.m;
        }
    }

    @Override
    public final int getInitialOffset() {
        switch (this.kind) {
            case 0:
                // Kind 0 starts at -l, unlike its hidden offset, which also subtracts o; the right
                // edge starts at its expanded offset.
                return -this.behavior.l;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int getOuterEdge(View view) {
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // The outer edge lies o beyond the sheet's far side: right plus o for kind 0, left minus o
        // otherwise.
        switch (b) {
            case 0:
                return view.getRight() + sideSheetBehavior.o;
            default:
                return view.getLeft() - sideSheetBehavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.kind) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getSheetEdge() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isExpandingVelocity(float f) {
        switch (this.kind) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean isCloserToHidden(View view) {
        switch (this.kind) {
            case 0:
                // Integer midpoint between the two offsets; with hidden -316 and expanded 16 the
                // sheet is closer to hidden while its right is below 166.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                // With expanded 764 and m=1080 the midpoint is 922, so a left edge past 922 counts
                // as closer to hidden.
                return view.getLeft() > (getExpandedOffset() + this.behavior.m) / 2;
        }
    }

    @Override
    public final boolean isSwipeSignificant(float f, float f2) {
        // Both edges use the same test: horizontal speed must dominate vertical speed and exceed
        // 500 in magnitude.
        switch (this.kind) {
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500.0f;
        }
    }

    @Override
    public final boolean exceedsHideThreshold(View view, float f) {
        boolean z = false;
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        // Projects the sheet's near edge by k times the velocity and checks whether it lands more
        // than half a unit from zero; e.g. k=0.1, f=-1000, left=-50 gives |-150| > 0.5, so true.
        switch (b) {
            case 0:
                if (Math.abs((sideSheetBehavior.k * f) + view.getLeft()) > 0.5f) {
                    z = true;
                }
                return z;
            default:
                if (Math.abs((sideSheetBehavior.k * f) + view.getRight()) > 0.5f) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public final void setAdjacentMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.kind) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        byte b = this.kind;
        SideSheetBehavior sideSheetBehavior = this.behavior;
        switch (b) {
            case 0:
                // Margins change only while i is at most m; larger values leave the params
                // untouched.
                if (i <= sideSheetBehavior.m) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                // The right edge ignores i2 and derives the margin from i, e.g. m=1080 and i=1000
                // set rightMargin to 80.
                if (i <= sideSheetBehavior.m) {
                    marginLayoutParams.rightMargin = sideSheetBehavior.m - i;
                    return;
                }
                return;
        }
    }
}
