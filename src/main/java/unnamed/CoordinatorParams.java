/*
 * Holds the per-child layout settings of a CoordinatorLayout child: anchor, keyline, inset-edge
 * flags and an optional LayoutBehavior. The XML constructor reads the styled attributes. When a
 * behavior class name is present, it qualifies the name, looks up its constructor through a
 * per-thread cache and creates an instance. A behavior set through either path is attached to
 * these params. setBehavior detaches the previous one before storing and attaching the new one.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public boolean blocksInteractionOnNestedScroll;
    public boolean blocksInteractionOnTouch;
    public int anchorId = -1;
    public int anchorGravity = 0;
    public int keyline = 0;
    public int insetEdge = -1;
    public int dodgeInsetEdges = 0;
    public int insetEdgeFlags = 0;
    public boolean behaviorResolved = false;
    public boolean isInsetApplied;
    public int insetTop;
    public int insetLeft;
    public final Rect insetsRect = new Rect();
    public View dependencyView;
    public View anchorView;
    public LayoutBehavior behavior;

    public CoordinatorParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are read by index into the coordinatorLayoutLayout styleable, so these indices
        // must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.coordinatorLayoutLayout);
        this.keyline = typedArray.getInteger(0, 0);
        this.anchorId = typedArray.getResourceId(1, -1);
        this.anchorGravity = typedArray.getInteger(2, 0);
        this.insetEdge = typedArray.getInteger(6, -1);
        this.dodgeInsetEdges = typedArray.getInt(5, 0);
        this.insetEdgeFlags = typedArray.getInt(4, 0);
        boolean zHasValue = typedArray.hasValue(3);
        // Records only that the attribute exists; an empty name still sets the flag while leaving
        // behavior null.
        this.behaviorResolved = zHasValue;
        if (zHasValue) {
            String string = typedArray.getString(3);
            String defaultPackage = CoordinatorLayout.t;
            boolean empty = TextUtils.isEmpty(string);
            LayoutBehavior inflated = null;
            if (!empty) {
                // Relative names resolve against the app package or the layout's default package
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packagePrefix = CoordinatorLayout.t;
                    if (!TextUtils.isEmpty(packagePrefix)) {
                        string = packagePrefix + "." + string;
                    }
                }
                try {
                    // The cache lives in a ThreadLocal, so each thread lazily gets its own
                    // name-to-constructor map and no locking is needed.
                    ThreadLocal constructorCache = CoordinatorLayout.v;
                    Map map = (Map) constructorCache.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructorCache.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // Class.forName with initialize=false only loads the class; its static
                        // initialization runs later, when newInstance is called.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.u);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // The constructor is called with the context and attribute set, so the
                    // behavior class must expose a matching public constructor.
                    inflated = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure (class not found, no matching constructor, constructor throwing)
                    // goes to ThrowHelper.fail with the qualified class name in the message.
                    ThrowHelper.fail("Could not inflate Behavior subclass ".concat(string), e);
                    throw null;
                }
            }
            this.behavior = inflated;
        }
        // Recycled once all attributes have been read; the array must not be used after this
        // point.
        typedArray.recycle();
        LayoutBehavior behavior = this.behavior;
        if (behavior != null) {
            // Attach runs after every field above is filled in, so the behavior sees the complete
            // params.
            behavior.attach(this);
        }
    }

    /**
     * Type 0 returns the nested-scroll flag, type 1 the touch flag, and any other type returns
     * false.
     */
    public final boolean blocksInteraction(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return blocksInteractionOnTouch;
        }
        return blocksInteractionOnNestedScroll;
    }

    public final void setBehavior(LayoutBehavior newBehavior) {
        LayoutBehavior current = this.behavior;
        if (current != newBehavior) {
            if (current != null) {
                current.detach();
            }
            this.behavior = newBehavior;
            // Marked as resolved even when newBehavior is null, which records an explicit "no
            // behavior" choice.
            behaviorResolved = true;
            if (newBehavior != null) {
                newBehavior.attach(this);
            }
        }
    }

    public CoordinatorParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
    }

    public CoordinatorParams(CoordinatorParams p2) {
        // Only the width, height and margins come from the source; the coordinator-specific fields
        // start at their defaults.
        super((ViewGroup.MarginLayoutParams) p2);
    }

    public CoordinatorParams(ViewGroup.MarginLayoutParams p2) {
        super(p2);
    }

    public CoordinatorParams(ViewGroup.LayoutParams p2) {
        super(p2);
    }
}
