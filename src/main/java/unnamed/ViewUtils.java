/*
 * Abstract base that mixes two static helpers with abstract hooks for subclasses. The hooks cover
 * child lookup, start and end margins and padding, scroll range, orientation and fling checks, and
 * converting strings to and from byte ranges. One static helper is a compare-and-set retry loop on
 * a field updater; the other forwards child-view lookup by id to ItineraryCardKt.
 */
package unnamed;






import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;


public abstract class ViewUtils {
    // Retries the compare-and-set while the field still holds the expected value.
    public static boolean casWithRetry(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object newValue) {
        do {
            // If the field holds A and A is expected, the swap succeeds and the method returns
            // true at once.
            if(updater.compareAndSet(target, expected, newValue)) {
                return true;
            }
        }
        while(updater.get(target) == expected || updater.get(target) == expected);
        // Reached once the field holds something other than the expected value, for example B
        // while A was expected, so no swap happened.
        return false;
    }

    public abstract int getChildCount();

    public abstract int getChildIndex(View view);

    public abstract int getMarginEnd(ViewGroup.MarginLayoutParams params);

    public abstract int getMarginStart(ViewGroup.MarginLayoutParams params);

    public abstract float toOffset(int value);

    /**
     * Implementations may reject bad bytes by throwing the protobuf parse exception.
     */
    public abstract String decode(byte[] bytes, int offset, int length) throws com.google.protobuf.InvalidProtocolBufferException;

    public abstract int encode(String text, byte[] bytes, int offset, int length);

    public abstract int getMaxScroll();

    public abstract int getOrientation();

    public abstract int getPaddingEnd();

    public abstract int getPaddingStart();

    public abstract int getScrollRange(CoordinatorLayout parent);

    public abstract boolean isFlingable(float velocity);

    public abstract boolean isScrollable(View view);

    public abstract void setMarginStart(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract boolean onNestedFling(View view, float velocity);

    public abstract boolean onNestedPreFling(float velocityX, float velocityY);

    /** ViewBindings.findChildViewById under the name R8's merged statics gave it (ItineraryCardKt holds it). */
    public static View findChildViewById(View root, int id) {
        return ItineraryCardKt.findChildViewById(root, id);
    }
}
