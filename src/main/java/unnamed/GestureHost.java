package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The swipe/drag gesture host of the favourites list (FavoritesController.gestureHost): a list
 * decoration and child-attach listener that FavoritesFragment.onCreateView attaches to the list by
 * hand (decoration, touchListener, child listener, LongPressListener through a GestureDetector).
 * It keeps the touch state the long-press listener and the touch listener share; helper is the
 * favourites' SwipeItemHelper.
 */
public final class GestureHost extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final SwipeItemHelper helper;
    public final GestureTouchListener touchListener = new GestureTouchListener(this);
    public final ArrayList recoverAnimations = new ArrayList();
    public RecyclerView recyclerView;
    public View overdrawChild;
    public VelocityTracker velocityTracker;
    public LongPressListener gestureListener;
    public GestureDetector gestureDetector;
    public float swipeEscapeVelocity;
    public float maxSwipeVelocity;
    public int activePointerId = -1;
    public float initialX;
    public float initialY;
    public float deltaX;
    public float deltaY;

    public GestureHost(SwipeItemHelper helper) {
        this.helper = helper;
    }

    /** The list child under the event's point, or null. */
    public final View findChildViewAt(MotionEvent event) {
        return recyclerView.findChildViewUnder(event.getX(), event.getY());
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
    }

    /** A child leaving the list is no longer drawn over the others. */
    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        if (view == overdrawChild) {
            overdrawChild = null;
        }
    }
}
