/*
 * An accessibility delegate whose kind byte, fixed at construction, decides how the target is
 * treated. Kinds 0 to 2 keep the base behaviour in all three methods shown. For kind 3, events and
 * node info are named after SwipePagerLayout and marked scrollable. Node info offers scroll
 * actions only in the directions the pager can move, and performing those actions calls
 * scrollRight or scrollLeft.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityRecord;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

import java.util.WeakHashMap;

// kind selects the behaviour: 0 and 1 offer a dismiss action, 2 serves a DrawerLayout, 3 a SwipePagerLayout.
public final class ViewAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final byte kind;
    public final Object target;

    public ViewAccessibilityDelegate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setClassName(SwipePagerLayout.class.getName());
                AccessibilityRecord obtain = accessibilityEvent;
                obtain.setScrollable(true);
                // 4096 is AccessibilityEvent.TYPE_VIEW_SCROLLED. For that event type the record
                // reports an item count of 3 with the index range 0 to 0; other event types only
                // get the class name and the scrollable flag.
                if (accessibilityEvent.getEventType() == 4096) {
                    obtain.setItemCount(3);
                    obtain.setFromIndex(0);
                    obtain.setToIndex(0);
                    return;
                }
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeWrapper) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
            case 1:
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, nodeWrapper);
                return;
            // Any kind other than 0 to 2 reaches this branch and casts target to SwipePagerLayout,
            // so such a delegate must be built with a pager as its target.
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeWrapper);
                nodeWrapper.setClassName(SwipePagerLayout.class.getName());
                nodeWrapper.setScrollable(true);
                SwipePagerLayout swipePagerLayout = (SwipePagerLayout) obj;
                // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD. Each is
                // added only while canScrollHorizontally confirms the pager can move that way: 1
                // for right, -1 for left.
                if (swipePagerLayout.canScrollHorizontally(1)) {
                    nodeWrapper.addAction(4096);
                }
                if (swipePagerLayout.canScrollHorizontally(-1)) {
                    nodeWrapper.addAction(8192);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 2:
            default:
                return super.performAccessibilityAction(view, i, bundle);
            case 3:
                SwipePagerLayout swipePagerLayout = (SwipePagerLayout) obj;
                // The base class gets the first chance at the action. Only when it declines are
                // the two scroll actions tried. A scroll toward a direction the pager cannot move,
                // or any other action, returns false.
                if (super.performAccessibilityAction(view, i, bundle)) {
                    return true;
                }
                if (i != 4096) {
                    if (i == 8192 && swipePagerLayout.canScrollHorizontally(-1)) {
                        swipePagerLayout.scrollLeft();
                        return true;
                    }
                } else if (swipePagerLayout.canScrollHorizontally(1)) {
                    swipePagerLayout.scrollRight();
                    return true;
                }
                return false;
        }
    }
}
