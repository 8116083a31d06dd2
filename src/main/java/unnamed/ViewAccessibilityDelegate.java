package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityRecord;

import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

import java.util.WeakHashMap;

// kind selects the behaviour: 0 and 1 offer a dismiss action, 2 serves a DrawerLayout, 3 a SwipePagerLayout.
public final class ViewAccessibilityDelegate extends i3 {
    public final byte kind;
    public final Object target;

    /**
     * kind must be 0 to 3 and must match the type of target, because each case casts target
     * without checking it.
     */
    public ViewAccessibilityDelegate(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean a(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // A window-state-changed event (32) is reported as handled and never reaches the
                // wrapped delegate. Other event types go through it as usual.
                if (accessibilityEvent.getEventType() == 32) {
                    accessibilityEvent.getText();
                    View drawerView = drawerLayout.e();
                    if (drawerView != null) {
                        int gravity = drawerLayout.g(drawerView);
                        WeakHashMap weakHashMap = xd8.a;
                        Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                    }
                    return true;
                }
                return this.a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.a(view, accessibilityEvent);
        }
    }

    /**
     * This constructor always sets kind to 2, so target is always the DrawerLayout.
     */
    public ViewAccessibilityDelegate(DrawerLayout drawerLayout) {
        super();
        this.kind = 2;
        this.target = drawerLayout;
        new Rect();
    }

    @Override
    public final void c(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(DrawerLayout.class.getName());
                return;
            case 3:
                super.c(view, accessibilityEvent);
                // The event is reported under the SwipePagerLayout class name after the default
                // handling has run.
                accessibilityEvent.setClassName(SwipePagerLayout.class.getName());
                AccessibilityRecord obtain = AccessibilityRecord.obtain();
                obtain.setScrollable(true);
                if (accessibilityEvent.getEventType() == 4096) {
                    obtain.setItemCount(3);
                    obtain.setFromIndex(0);
                    obtain.setToIndex(0);
                    return;
                }
                return;
            default:
                super.c(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View view, u3 nodeWrapper) {
        byte b = this.kind;
        Object obj = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.a;
        switch (b) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeWrapper.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // 1048576 is the platform dismiss action. It is offered unconditionally for kind
                // 0.
                nodeWrapper.a(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeWrapper.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Dismiss is offered only while the k flag is set. g() checks the same flag before
                // cancelling, so the node never advertises an action that would be refused.
                if (((cg0) obj).k) {
                    nodeWrapper.a(1048576);
                    accessibilityNodeInfo2.setDismissable(true);
                    return;
                } else {
                    accessibilityNodeInfo2.setDismissable(false);
                    return;
                }
            case 2:
                int[] iArr = DrawerLayout.D;
                AccessibilityNodeInfo accessibilityNodeInfo3 = nodeWrapper.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo3);
                nodeWrapper.j(DrawerLayout.class.getName());
                // The drawer container is never focusable or focused itself. Two actions are also
                // removed from its node.
                accessibilityNodeInfo3.setFocusable(false);
                accessibilityNodeInfo3.setFocused(false);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) o3.e.a);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) o3.f.a);
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, nodeWrapper.a);
                nodeWrapper.j(SwipePagerLayout.class.getName());
                nodeWrapper.o();
                SwipePagerLayout swipePagerLayout = (SwipePagerLayout) obj;
                // Forward scroll (4096) is offered only if the pager can move right (direction 1).
                // Backward scroll (8192) is offered only if it can move left (-1).
                if (swipePagerLayout.canScrollHorizontally(1)) {
                    nodeWrapper.a(4096);
                }
                if (swipePagerLayout.canScrollHorizontally(-1)) {
                    nodeWrapper.a(8192);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                int[] iArr = DrawerLayout.D;
                // For drawers the request goes straight to the wrapped delegate, skipping super.f.
                return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.f(viewGroup, view, accessibilityEvent);
        }
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                if (i == 1048576) {
                    ((kz6) ((bb0) obj)).a(3);
                    return true;
                }
                return super.g(view, i, bundle);
            case 1:
                if (i == 1048576) {
                    cg0 dialog = (cg0) obj;
                    if (dialog.k) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.g(view, i, bundle);
            case 2:
            default:
                return super.g(view, i, bundle);
            case 3:
                SwipePagerLayout swipePagerLayout = (SwipePagerLayout) obj;
                // The base handling runs first. The scroll checks run only if it declines. The
                // pager may have moved since the node was built, so scrollability is checked
                // again.
                if (super.g(view, i, bundle)) {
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
