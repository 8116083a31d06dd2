/*
 * Gives accessibility behaviour chosen by the int field kind: kinds 0 and 1 offer and carry out a
 * dismiss action, and kind 2, set up by the nested constructor around a DrawerLayout, reshapes the
 * drawer's events and node info. Each of the three Moved methods and the two overrides switches on
 * the kind. Any kind a method has no case for goes to the base delegate (super) in the two
 * overrides. The action id 1048576 links the node-info cases to the perform cases: a node that
 * advertises it is also one whose perform case handles it.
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

import androidx.drawerlayout.widget.DrawerLayout;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

import java.util.WeakHashMap;

/**
 * Members that the shrinker merged into ViewAccessibilityDelegate and that nothing the program runs reaches
 * (AccessibilityDelegateCompat copies for DrawerLayout and two dismissable dialogs, kinds no caller builds (SwipePagerLayout builds kind 3)); kept out of the build (build/excluded.txt, README).
 */
final class ViewAccessibilityDelegateUnreached {
    // The cases of onInitializeAccessibilityEventMoved (switch at ViewAccessibilityDelegate) for the kinds nothing in the program constructs.
    Object onInitializeAccessibilityEventMoved(Object result) {
        // Only kind 2 sets a class name on the event, and it does so after the base call so that
        // the DrawerLayout name is what services see.
        switch (this.kind) {
            case 2:
                super.c(view, accessibilityEvent);
                accessibilityEvent.setClassName(DrawerLayout.class.getName());
                return;
        }
    }

    // The cases of onInitializeAccessibilityNodeInfoMoved (switch at ViewAccessibilityDelegate) for the kinds nothing in the program constructs.
    Object onInitializeAccessibilityNodeInfoMoved(Object result) {
        // Kinds 0 and 1 fill the node through the wrapped delegate first, then add action 1048576,
        // so the base info is kept and only the dismiss part is added on top.
        switch (b) {
            case 0:
                AccessibilityNodeInfo accessibilityNodeInfo = nodeWrapper.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                nodeWrapper.a(1048576);
                accessibilityNodeInfo.setDismissable(true);
                return;
            case 1:
                AccessibilityNodeInfo accessibilityNodeInfo2 = nodeWrapper.a;
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo2);
                // Kind 1 offers the action only while the k flag of its cg0 target is set; with
                // the flag clear the node is marked not dismissable and no action is added.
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
                // The drawer node reports DrawerLayout as its class and is made neither focusable
                // nor focused, and the two o3 actions are removed, so services do not treat the
                // layout itself as a target.
                nodeWrapper.j(DrawerLayout.class.getName());
                accessibilityNodeInfo3.setFocusable(false);
                accessibilityNodeInfo3.setFocused(false);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) o3.e.a);
                accessibilityNodeInfo3.removeAction((AccessibilityNodeInfo.AccessibilityAction) o3.f.a);
                return;
        }
    }

    // The cases of performAccessibilityActionMoved (switch at ViewAccessibilityDelegate) for the kinds nothing in the program constructs.
    Object performAccessibilityActionMoved(Object result) {
        switch (b) {
            case 0:
                // For kind 0 only action 1048576 is handled: it calls a(3) on the target and
                // reports success; every other action id goes to the base delegate.
                if (i == 1048576) {
                    ((kz6) ((bb0) obj)).a(3);
                    return true;
                }
                return super.g(view, i, bundle);
            case 1:
                if (i == 1048576) {
                    cg0 dialog = (cg0) obj;
                    // Kind 1 cancels the dialog only while its k flag is set, the same test that
                    // decided whether its node offered the action; with the flag clear the call
                    // falls through to the base delegate.
                    if (dialog.k) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.g(view, i, bundle);
        }
    }

    @Override
    public final boolean a(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // For event type 32 the drawer kind returns true without dispatching the event; it
                // still looks up the open drawer view and its absolute gravity for the layout
                // direction. All other event types go to the delegate's
                // dispatchPopulateAccessibilityEvent.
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

    @Override
    public final boolean f(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                int[] iArr = DrawerLayout.D;
                // The drawer kind hands every child's request straight to the delegate's
                // onRequestSendAccessibilityEvent, with no filtering of its own.
                return this.a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.f(viewGroup, view, accessibilityEvent);
        }
    }

    // The moved constructors, in a nested class of the same name so that they parse.
    static final class ViewAccessibilityDelegate {
        public ViewAccessibilityDelegate(DrawerLayout drawerLayout) {
            super();
            // Kind 2 plus the drawer as target is what the kind-2 branches cast and read, so the
            // two must be set together.
            this.kind = 2;
            this.target = drawerLayout;
            new Rect();
        }
    }
}
