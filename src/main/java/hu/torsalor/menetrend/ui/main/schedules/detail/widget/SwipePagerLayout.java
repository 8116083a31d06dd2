/*
 * Turns horizontal drags into page-change requests without scrolling its children. Drags are
 * tracked in a private scroll position and shown as a circle with a text label that grows in from
 * the left or right edge. The touch handlers feed onDrag, which moves scrollPos through
 * setScrollPosition and updates the two pulse objects. On release, setScrollPosition starts the
 * Scroller, and onDraw advances it frame by frame. When the settle ends away from zero,
 * completeScroll retires the pulse into a fading list, resets to zero and posts a
 * PageSwipeRunnable through scrollLeft or scrollRight. draw then paints the edge glows and every
 * pulse over the children.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EdgeEffect;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewConfigurationCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.ColorUtils;
import unnamed.ComposeUtilsKt;
import unnamed.LogFacade;
import unnamed.PageSwipeRunnable;
import unnamed.SwipeInterpolator;
import unnamed.SwipePagerListener;
import unnamed.TextLayoutInfo;
import unnamed.ViewAccessibilityDelegate;

/**
 * The touch, key, layout and draw callbacks all read and write the same mutable fields below, so
 * they must all run on the UI thread.
 */
public class SwipePagerLayout extends FrameLayout {

    /**
     * Only the settle path checks these states: completeScroll acts only in SETTLING, and a down
     * event can break into a running settle only while in SETTLING.
     */
    private static final int ANIMATION_STATE_IDLE = 0;
    private static final int ANIMATION_STATE_DRAGGING = 1;
    private static final int ANIMATION_STATE_SETTLING = 2;

    /**
     * Marks that no pointer is being followed; a move intercepted while this is set skips all
     * tracking.
     */
    private static final int INVALID_POINTER_ID = -1;

    /**
     * Label used in place of any text that needs more than two lines at the capped pulse width.
     */
    private static final String PAGING_DOTS = "\u00b7\u00b7\u00b7";

    public static final SwipeInterpolator INTERPOLATOR = new SwipeInterpolator((byte) 3);

    /**
     * Scratch rectangle reused by arrowScroll for each descendant lookup.
     */
    public final Rect tempRect = new Rect();

    /**
     * Glows are pulled only when a drag pushes against a side that is switched off; draw paints
     * them rotated along the vertical edges.
     */
    public EdgeEffect leftEdge;
    public EdgeEffect rightEdge;

    public SwipePagerListener listener;

    /**
     * Each flag is kept in step with its scroll factor by its setter, so set these only through
     * setCanSwipeLeft and setCanSwipeRight.
     */
    public boolean canSwipeLeft = true;
    public boolean canSwipeRight = true;

    /**
     * Pixel thresholds derived from the screen density in init, so they match on every density.
     */
    public int touchSlop;
    public int minFlingVelocity;
    public int maxFlingVelocity;
    public int maxEdgeWidth;
    public int minFlingDistance;
    public int edgeWidth;
    public int settleThreshold;
    /**
     * Drag bounds as multiples of the client width: -1 and +1 allow a full width each way, and 0
     * pins that side at rest.
     */
    public float minScrollFactor = -1;
    public float maxScrollFactor = +1;
    public VelocityTracker velocityTracker;
    public Scroller scroller;

    /**
     * Negative values mean the finger moved right, which grows the left pulse; positive values
     * grow the right one. The view's own scrollX is never changed.
     */
    public int scrollPos; // temp working scroll position

    public int animationState = 0;
    public int activePointerId = INVALID_POINTER_ID;
    /**
     * lastX is the reference point for the next incremental drag step, while downX/downY hold
     * where the gesture began; downY also anchors the pulse vertically.
     */
    public float lastX;
    public float lastY;
    public float downX;
    public float downY;

    /**
     * isDragging means this layout owns the gesture; ignoreTouch means the gesture was left to a
     * child or judged vertical, and it stays set until the next up, cancel or down.
     */
    public boolean isDragging;
    public boolean ignoreTouch;

    /**
     * Pulse labels wrap at twice this width, and drawPulse passes it on when sizing the circle.
     */
    public int textWidthBase;
    /**
     * Horizontal distance the circle centre sits beyond the view edge when its pulse is at rest.
     */
    public int circleOffset;
    public TextPaint textPaint;
    public Paint circlePaint;

    /**
     * Pulses detached by completeScroll; draw keeps shrinking them each frame until
     * hasValidSpacing fails, then drops them.
     */
    public final ArrayList fadingPulses = new ArrayList();
    public TextLayoutInfo leftPulse = new TextLayoutInfo(1, null);
    public TextLayoutInfo rightPulse = new TextLayoutInfo(2, null);

    public SwipePagerLayout(Context context) {
        super(context);
        init();
    }

    public SwipePagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors run this, so every field used by the touch and draw code is ready before
     * the first event.
     */
    public final void init() {
        // FrameLayout skips onDraw unless this is cleared, and onDraw is what advances the
        // Scroller, so settles would stall without it.
        setWillNotDraw(false);
        // Children get focus first; arrowScroll only pages when they cannot move focus further.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setFocusable(true);

        Context context = getContext();
        scroller = new Scroller(context, INTERPOLATOR);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        float density = context.getResources().getDisplayMetrics().density;

        // Uses the paging slop rather than the plain touch slop, matching pager-style horizontal
        // gestures.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        // For example, at density 2 a fling must exceed 800 px/s and travel more than 50 px, and a
        // settle within 4 px of its end is no longer caught by a new touch.
        minFlingVelocity = (int) (400 * density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        minFlingDistance = (int) (25 * density);
        settleThreshold = (int) (2 * density);
        maxEdgeWidth = (int) (16 * density);
        textWidthBase = (int) (20 * density);
        // The circle is pushed off-screen by the same distance a fling must travel.
        circleOffset = minFlingDistance;

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.LTGRAY);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10 px stroke adds 5 px around every circle radius drawn in
        // drawPulse.
        circlePaint.setStrokeWidth(10);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(15 * density);
        textPaint.setColor(0xFF212121);

        ViewCompat.setAccessibilityDelegate(this, new ViewAccessibilityDelegate(this, (byte) 3));
        // The layout is made focusable and accessible on its own, unless the app set accessibility
        // importance explicitly.
        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    public void setListener(SwipePagerListener listener) {
        this.listener = listener;
    }

    public void setCanSwipeLeft(boolean canSwipeLeft) {
        this.canSwipeLeft = canSwipeLeft;
        // A factor of 0 lets onDrag go no further than zero on that side and turns any extra
        // movement into the edge glow.
        minScrollFactor = canSwipeLeft ? -1 : 0;
    }

    public void setCanSwipeRight(boolean canSwipeRight) {
        this.canSwipeRight = canSwipeRight;
        maxScrollFactor = canSwipeRight ? +1 : 0;
    }

    public void setEdgeColor(int color) {
        leftEdge.setColor(color);
        rightEdge.setColor(color);
    }

    /**
     * The width is capped at 2 * textWidthBase (80 px at density 2). A label that needs three or
     * more lines at that width is replaced by the dots, so the circle never holds more than two
     * lines.
     */
    public void setLeftText(CharSequence text) {
        int desiredWidth = (int) Math.min(Math.ceil(Layout.getDesiredWidth(text, textPaint)), textWidthBase * 2);
        leftPulse.layout = new StaticLayout(text, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
        if (leftPulse.layout.getLineCount() > 2) {
            desiredWidth = (int) Math.min(Math.ceil(Layout.getDesiredWidth(PAGING_DOTS, textPaint)), textWidthBase * 2);
            leftPulse.layout = new StaticLayout(PAGING_DOTS, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
        }
    }

    /**
     * Same sizing and fallback as setLeftText, applied to the right pulse.
     */
    public void setRightText(CharSequence text) {
        int desiredWidth = (int) Math.min(Math.ceil(Layout.getDesiredWidth(text, textPaint)), textWidthBase * 2);
        rightPulse.layout = new StaticLayout(text, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
        if (rightPulse.layout.getLineCount() > 2) {
            desiredWidth = (int) Math.min(Math.ceil(Layout.getDesiredWidth(PAGING_DOTS, textPaint)), textWidthBase * 2);
            rightPulse.layout = new StaticLayout(PAGING_DOTS, textPaint, desiredWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0.0f, false);
        }
    }

    /**
     * One page equals this width, which excludes padding.
     */
    private int getClientWidth() {
        return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void setAnimationState(int animationState) {
        this.animationState = animationState;
    }

    /**
     * Returns false without posting when the side is disabled. Otherwise the runnable runs later
     * from the message queue, after the current touch or draw call has returned.
     */
    public final boolean scrollLeft() {
        if (!canSwipeLeft) {
            return false;
        } else {
            post(new PageSwipeRunnable(this, (byte) 0));
            return true;
        }
    }

    public final boolean scrollRight() {
        if (!canSwipeRight) {
            return false;
        } else {
            post(new PageSwipeRunnable(this, (byte) 1));
            return true;
        }
    }

    /**
     * Pages when focus cannot move further in the requested direction. First it checks that the
     * focused view really sits inside this layout. A focused view outside it is logged and treated
     * as no focus.
     */
    public final boolean arrowScroll(final int direction) {
        View currentFocused = findFocus();
        if (currentFocused == this) {
            currentFocused = null;
        } else if (currentFocused != null) {
            ViewParent p = currentFocused.getParent();
            while (true) {
                if (!(p instanceof ViewGroup)) {
                    StringBuilder sb = new StringBuilder(currentFocused.getClass().getSimpleName());
                    for (ViewParent parent = currentFocused.getParent();
                         parent instanceof ViewGroup;
                         parent = parent.getParent()
                    ) {
                        sb.append(" => ").append(parent.getClass().getSimpleName());
                    }
                    "arrowScroll tried to find focus based on non-child current focused view "
                            .concat(sb.toString());
                    Object[] args = new Object[0];
                    LogFacade.logDebug(args);
                    // With no valid current focus, FocusFinder starts its search from this layout
                    // itself.
                    currentFocused = null;
                    break;
                } else if (p == this) {
                    break;
                } else {
                    p = p.getParent();
                }
            }
        }

        boolean handled = false;

        View nextFocused = FocusFinder.getInstance().findNextFocus(this, currentFocused, direction);
        if (nextFocused != null && nextFocused != currentFocused) {
            // Each left edge is copied into an int before the next call overwrites the shared
            // rectangle.
            final Rect m = tempRect;
            if (direction == View.FOCUS_LEFT) {
                final int nextLeft = getDescendantRect(m, nextFocused).left;
                final int currLeft = getDescendantRect(m, currentFocused).left;
                // A candidate that is not actually further left is treated as the edge being
                // reached. For example, if both the current and next views have left = 300, the
                // code pages instead of moving focus.
                if (currentFocused != null && nextLeft >= currLeft) {
                    handled = scrollLeft();
                } else {
                    handled = nextFocused.requestFocus();
                }
            } else if (direction == View.FOCUS_RIGHT) {
                final int nextLeft = getDescendantRect(m, nextFocused).left;
                final int currLeft = getDescendantRect(m, currentFocused).left;
                if (currentFocused != null && nextLeft <= currLeft) {
                    handled = scrollRight();
                } else {
                    handled = nextFocused.requestFocus();
                }
            }
        } else if (direction == FOCUS_LEFT || direction == FOCUS_BACKWARD) {
            handled = scrollLeft();
        } else if (direction == FOCUS_RIGHT || direction == FOCUS_FORWARD) {
            handled = scrollRight();
        }

        // A click sound plays only when focus or the page actually changed.
        if (handled) {
            playSoundEffect(SoundEffectConstants.getContantForFocusDirection(direction));
        }

        return handled;
    }

    /**
     * Converts a descendant's bounds into this layout's coordinates by adding each ancestor's
     * offsets until reaching this layout. A null descendant yields an empty rectangle at the
     * origin. Only the left edge is read by arrowScroll.
     */
    public final Rect getDescendantRect(Rect out, View descendant) {
        final Rect rect = out == null ? new Rect() : out;

        if (descendant == null) {
            rect.set(0, 0, 0, 0);
            return rect;
        }

        rect.left = descendant.getLeft();
        rect.right = descendant.getRight();
        rect.top = descendant.getTop();
        rect.bottom = descendant.getBottom();

        ViewParent viewParent = descendant.getParent();
        while (viewParent instanceof ViewGroup && viewParent != this) {
            final ViewGroup parent = (ViewGroup) viewParent;
            rect.left += parent.getLeft();
            rect.right += parent.getRight();
            rect.top += parent.getTop();
            rect.bottom += parent.getBottom();
            viewParent = parent.getParent();
        }
        return rect;
    }

    /**
     * Recursive hit test. It looks for a view under (x, y) that can scroll against dx, translating
     * the point into each child's coordinates by its scroll offset and position. The root call
     * passes false, so this layout's own canScrollHorizontally is never consulted. The sign is
     * flipped because a finger moving right (dx > 0) scrolls content toward its start.
     */
    public static boolean canScrollAt(int dx, int x, int y, View v, boolean alreadyHorizontal) {
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int scrollX = v.getScrollX();
            final int scrollY = v.getScrollY();
            final int count = group.getChildCount();
            // Count backwards - let topmost views consume scroll distance first.
            for (int i = count - 1; i >= 0; i--) {
                final View child = group.getChildAt(i);
                if (x + scrollX >= child.getLeft()
                        && x + scrollX < child.getRight()
                        && y + scrollY >= child.getTop()
                        && y + scrollY < child.getBottom()
                        && canScrollAt(dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop(), child, true)
                ) {
                    return true;
                }
            }
        }

        return alreadyHorizontal && v.canScrollHorizontally(-dx);
    }

    /**
     * When the followed pointer lifts, tracking moves to the other of the first two pointers. For
     * example, lifting index 0 continues with index 1. The velocity is reset so the switch is not
     * read as a fling.
     */
    public final void handlePointerUp(MotionEvent event) {
        int index = event.getActionIndex();
        int pointerId = event.getPointerId(index);

        if (pointerId == activePointerId) {
            int newPointerIndex = (index == 0 ? 1 : 0);
            lastX = event.getX(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }
    }

    /**
     * Moves scrollPos by the finger's step since lastX and clamps it to the factor bounds. Returns
     * true only when an edge glow was pulled, so callers know to redraw.
     */
    public final boolean onDrag(float x) {
        float dx = lastX - x;

        lastX = x;

        // The sign is inverted: a finger moving from 100 to 110 gives dx = -10, so scrollPos goes
        // negative and the left pulse grows.
        float temp = scrollPos + dx;
        float clientWidth = getClientWidth();
        float min = clientWidth * minScrollFactor;
        float max = clientWidth * maxScrollFactor;
        boolean handled = false;

        // An enabled side stops silently at a full width. A disabled side has a bound of 0, and
        // the overshoot becomes a glow. For example, with width 1000 and temp -30, the left edge
        // is pulled by 0.03.
        if (temp < min) {
            if (canSwipeLeft) {
                temp = min;
            } else {
                handled = true;
                leftEdge.onPull(Math.abs(min - temp) / clientWidth);
                temp = min;
            }
        } else if (temp > max) {
            if (canSwipeRight) {
                temp = max;
            } else {
                handled = true;
                rightEdge.onPull(Math.abs(temp - max) / clientWidth);
                temp = max;
            }
        }

        // Carries the part truncated by the int cast into lastX so it is not lost. For example,
        // scrollPos 10, lastX 100 and x 97.4 give temp 12.6 and scrollPos 12. lastX becomes 98.0,
        // so the next step restores the missing 0.6.
        lastX += temp - (int) temp;
        setScrollPosition((int) temp, 0, false);

        return handled;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Shortcut the most recurring case: the user is in the dragging
        // state and he is moving his finger.  We want to intercept this
        // motion.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        // A finished or cancelled gesture clears every drag flag, so the next down starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Release the drag.
            isDragging = false;
            ignoreTouch = false;
            activePointerId = INVALID_POINTER_ID;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return false;
        }

        // Once a gesture is claimed or given away, later moves skip the checks below.
        if (action != MotionEvent.ACTION_DOWN) {
            if (isDragging) {
                return true;
            } else if (ignoreTouch) {
                return false;
            }
        }

        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                /*
                 * Locally do absolute value. lastX is
                 * updated to the x value of the last motion.
                 */
                final int activePointerId = this.activePointerId;
                if (activePointerId != INVALID_POINTER_ID) {
                    final int pointerIndex = ev.findPointerIndex(activePointerId);
                    final float x = ev.getX(pointerIndex);
                    final float dx = x - lastX;
                    final float xDiff = Math.abs(dx);
                    final float y = ev.getY(pointerIndex);
                    final float yDiff = Math.abs(y - downY);
                    // Leaves the gesture to a child that can scroll this way under the finger. The
                    // exception is a drag that starts within edgeWidth of a side and moves inward;
                    // such edge swipes stay with this layout even over scrollable children.
                    if (dx != 0 && !(lastX < edgeWidth && dx > 0) && !(lastX > getWidth() - edgeWidth && dx < 0)
                            && canScrollAt((int) dx, (int) x, (int) y, this, false)) {
                        // Nested view has scrollable area under this point. Let it be handled there.
                        lastX = x;
                        lastY = y;
                        ignoreTouch = true;
                        return false;
                    }
                    // The horizontal move must exceed the slop and be more than twice the vertical
                    // move. With slop 16 and dx 20, dy 9 claims the drag but dy 11 does not.
                    if (xDiff > touchSlop && xDiff * 0.5f > yDiff) {
                        isDragging = true;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        setAnimationState(ANIMATION_STATE_DRAGGING);
                        // Moves the reference to the slop point, so the first onDrag step counts
                        // only the distance beyond the slop and does not jump.
                        lastX = dx > 0 ? downX + touchSlop : downX - touchSlop;
                        lastY = y;
                    } else if (yDiff > touchSlop) {
                        // The finger has moved enough in the vertical
                        // direction to be counted as a drag...  abort
                        // any attempt to drag horizontally, to work correctly
                        // with children that have scrolling containers.
                        ignoreTouch = true;
                    }
                    if (isDragging) {
                        // Scroll to follow the motion event
                        if (onDrag(x)) {
                            ViewCompat.postInvalidateOnAnimation(this);
                        }
                    }
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                /*
                 * Remember location of down touch.
                 * ACTION_DOWN always refers to pointer index 0.
                 */
                downX = lastX = ev.getX();
                downY = lastY = ev.getY();
                activePointerId = ev.getPointerId(0);

                ignoreTouch = false;

                // Catch already running animation, and switch to dragging.
                scroller.computeScrollOffset();
                // A settle still more than settleThreshold from its end is frozen under the finger
                // and dragging resumes. A settle nearer its end is finished at once, which can
                // commit a page through completeScroll.
                if (animationState == ANIMATION_STATE_SETTLING && Math.abs(scroller.getFinalX() - scroller.getCurrX()) > settleThreshold) {
                    scroller.abortAnimation();
                    isDragging = true;
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    setAnimationState(ANIMATION_STATE_DRAGGING);
                } else {
                    completeScroll();
                    isDragging = false;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(ev);
                break;
        }

        // The tracker records every event seen here, so a drag claimed mid-gesture already has the
        // velocity history for the release.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        /*
         * The only time we want to intercept motion events is if we are in the
         * drag mode.
         */
        return isDragging;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Don't handle edge touches immediately -- they may actually belong to one of our
        // descendants.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        final int action = event.getAction();
        boolean needsInvalidate = false;

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                scroller.abortAnimation();
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int activePointerIndex;
                // Reaching a move without dragging means no child claimed the gesture. The test
                // here is looser than in onInterceptTouchEvent: any horizontal-dominant move
                // beyond the slop qualifies.
                if (!isDragging) {
                    activePointerIndex = event.findPointerIndex(activePointerId);
                    final float x = event.getX(activePointerIndex);
                    final float xDiff = Math.abs(x - lastX);
                    final float y = event.getY(activePointerIndex);
                    final float yDiff = Math.abs(y - lastY);
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        isDragging = true;
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        // Same slop-point reset as in onInterceptTouchEvent, but the direction
                        // comes from the total move since the down.
                        lastX = x - downX > 0 ? downX + touchSlop : downX - touchSlop;
                        lastY = y;
                        setAnimationState(ANIMATION_STATE_DRAGGING);

                        final ViewParent parent2 = getParent();
                        if (parent2 != null) {
                            parent2.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }

                // Not else! Note that isDragging may have changed above.
                if (isDragging) {
                    // Scroll to follow the motion event
                    activePointerIndex = event.findPointerIndex(activePointerId);
                    final float x = event.getX(activePointerIndex);
                    needsInvalidate |= onDrag(x);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isDragging) {
                    final VelocityTracker velocityTracker = this.velocityTracker;
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Velocity in pixels per second, capped at maxFlingVelocity; it is positive
                    // when the finger moves right.
                    int initialVelocity = (int) VelocityTrackerCompat.getXVelocity(velocityTracker, activePointerId);
                    final int clientWidth = getClientWidth();
                    final int scrollWidth = clientWidth;
                    final float scrollPos = this.scrollPos;
                    // Drag progress in pages. For example, scrollPos -350 over a 1000 px client
                    // width is -0.35.
                    final float scrollOffset = scrollPos / scrollWidth;
                    final int activePointerIndex = event.findPointerIndex(activePointerId);
                    final int dx = (int) (event.getX(activePointerIndex) - downX);
                    // A fling needs both more than minFlingDistance of travel and more than
                    // minFlingVelocity of speed. A rightward fling (positive velocity) targets the
                    // left page, -1.
                    final boolean isSwipe = Math.abs(dx) > minFlingDistance && Math.abs(initialVelocity) > minFlingVelocity;
                    int nextPage;
                    if (isSwipe) {
                        nextPage = (initialVelocity > 0) ? -1 : +1;
                    } else {
                        // Without a fling the nearest page is chosen with a bias. An offset of 0.7
                        // gives floor(1.1) = 1 and 0.5 gives 0. Left commits earlier: -0.41 gives
                        // floor(-0.01) = -1, while -0.4 gives 0.
                        nextPage = (int) Math.floor(scrollOffset + 0.4f);
                    }
                    // A disabled side always settles back to zero.
                    if (nextPage < 0 && !canSwipeLeft) {
                        nextPage = 0;
                    }
                    if (nextPage > 0 && !canSwipeRight) {
                        nextPage = 0;
                    }

                    // The target uses the full view width, so a committed page animates to the
                    // same bound onDrag clamps at when there is no padding.
                    setScrollPosition(nextPage * getWidth(), initialVelocity, true);
                    activePointerId = INVALID_POINTER_ID;
                    isDragging = false;
                    ignoreTouch = false;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.recycle();
                        this.velocityTracker = null;
                    }
                    leftEdge.onRelease();
                    rightEdge.onRelease();

                    needsInvalidate |= (!leftEdge.isFinished() || !rightEdge.isFinished());
                }
                break;
            }

            // A cancelled drag always animates back to rest, never to a page.
            case MotionEvent.ACTION_CANCEL: {
                if (isDragging) {
                    setScrollPosition(0, 0, true);
                    activePointerId = INVALID_POINTER_ID;
                    isDragging = false;
                    ignoreTouch = false;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    leftEdge.onRelease();
                    rightEdge.onRelease();

                    needsInvalidate |= (!leftEdge.isFinished() || !rightEdge.isFinished());
                }
                break;
            }

            // The newest pointer takes over, and lastX jumps to it so the drag continues without a
            // jump.
            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = event.getActionIndex();
                lastX = event.getX(index);
                activePointerId = event.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(event);
                // The lifted pointer is still in this event, so the index lookup for the surviving
                // active pointer is valid.
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                lastX = event.getX(activePointerIndex);
                break;
        }

        if (needsInvalidate) {
            ViewCompat.postInvalidateOnAnimation(this);
        }

        // Every event is consumed so that the rest of the gesture keeps arriving here.
        return true;
    }


    /**
     * post == true animates from scrollPos to position with the Scroller, and onDraw then steps
     * through it. post == false moves scrollPos at once and updates both pulses.
     */
    public final void setScrollPosition(int position, int velocity, boolean post) {
        if (post) {
            final int scrollX = scrollPos;
            final int dx = position - scrollX;
            // No travel: settle and complete in one call. If scrollPos is already off zero,
            // completeScroll commits that page immediately.
            if (dx == 0) {
                setAnimationState(ANIMATION_STATE_SETTLING);
                completeScroll();
                setAnimationState(ANIMATION_STATE_IDLE);
                return;
            }

            setAnimationState(ANIMATION_STATE_SETTLING);

            final int width = getClientWidth();
            final int halfWidth = width / 2;
            // Duration grows with the eased distance. For example, width 1000 and dx 500 give
            // ratio 0.5, sin(0) = 0 and distance 500. At 2000 px/s that gives 4 * 250 = 1000 ms,
            // which is capped at 600. At 5000 px/s it is 400 ms, and with no velocity it is (1 +
            // 0.5) * 100 = 150 ms.
            final float distanceRatio = Math.min(1f, 1.0f * Math.abs(dx) / width);
            // Sine easing of the distance, 0.4712389167638204 being 0.3 * PI / 2
            final float distance = halfWidth + halfWidth * (float) Math.sin((float) ((distanceRatio - 0.5f) * 0.4712389167638204));
            int variableDuration = 0;
            velocity = Math.abs(velocity);
            if (velocity > 0) {
                variableDuration = 4 * Math.round(1000 * Math.abs(distance / velocity));
            } else {
                variableDuration = (int) ((1 + (float) Math.abs(dx) / width) * 100);
            }

            variableDuration = Math.min(variableDuration, 600);

            // The Scroller runs in scrollPos space, starting from scrollPos rather than the view's
            // scrollX, and always has a vertical delta of zero.
            scroller.startScroll(scrollX, getScrollY(), dx, 0, variableDuration);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            scrollPos = position;
            // The pulse's vertical anchor is taken from downY only while that pulse is at rest, so
            // it stays fixed for the whole drag.
            if (leftPulse.spacingAdd == 0) {
                leftPulse.lineCount = (int) downY;
            }
            if (rightPulse.spacingAdd == 0) {
                rightPulse.lineCount = (int) downY;
            }

            // Only the side being dragged gets a fraction of the full width, and the other is
            // zeroed. For example, position -250 at width 1000 gives the left pulse 0.25.
            if (position < 0) {
                leftPulse.spacingAdd = Math.abs(position) * 1f / getWidth();
                rightPulse.spacingAdd = 0;
            } else {
                leftPulse.spacingAdd = 0;
                rightPulse.spacingAdd = Math.abs(position) * 1f / getWidth();
            }

            invalidate();
        }
    }

    /**
     * Acts only while settling. It snaps scrollPos to the Scroller's current value, then commits a
     * page if the settle ended away from zero.
     */
    public final void completeScroll() {
        boolean needPopulate = animationState == ANIMATION_STATE_SETTLING;
        if (needPopulate) {
            scroller.abortAnimation();
            final int scrollX = scrollPos;
            final int scrollY = getScrollY();
            final int x = scroller.getCurrX();
            final int y = scroller.getCurrY();
            if (scrollX != x || scrollY != y) {
                setScrollPosition(x, 0, false);
            }

            final int position = scrollPos;
            if (position != 0) {
                final boolean left = position < 0;
                // Forcing the final position to 0 before aborting leaves the Scroller's current
                // position at 0, matching the reset scrollPos for later reads.
                scroller.setFinalX(0);
                scroller.abortAnimation();
                // The used pulse is kept in the fading list so it keeps animating out. A fresh
                // pulse with the same label takes its place, starting with a zero fraction.
                TextLayoutInfo prevPulse = left ? leftPulse : rightPulse;
                fadingPulses.add(prevPulse);
                if (left) {
                    leftPulse = new TextLayoutInfo(1, leftPulse.layout);
                } else {
                    rightPulse = new TextLayoutInfo(2, rightPulse.layout);
                }
                setScrollPosition(0, 0, false);
                if (left) {
                    // The direction comes from the sign before the reset. scrollLeft or
                    // scrollRight posts the page change so it runs after this frame.
                    scrollLeft();
                } else {
                    scrollRight();
                }
            }
        }
    }

    @Override
    public final boolean canScrollHorizontally(int direction) {
        // Reports whether scrollPos can still move within the factor bounds. This is what
        // canScrollAt-style checks in ancestors see. For example, with width 1000 and a disabled
        // left side, pos 0 returns false for direction < 0.
        final int width = getClientWidth();
        final int pos = scrollPos;

        if (direction < 0) {
            return pos > (int) (width * minScrollFactor);
        } else if (direction > 0) {
            return pos < (int) (width * maxScrollFactor);
        } else {
            return false;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Children get the key first; paging only happens for unhandled key-down events.
        boolean handled = super.dispatchKeyEvent(event);
        if (!handled && event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    handled = arrowScroll(FOCUS_LEFT);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    handled = arrowScroll(FOCUS_RIGHT);
                    break;
                case KeyEvent.KEYCODE_TAB:
                    // Plain Tab pages forward and Shift+Tab pages backward; other modifier
                    // combinations are ignored.
                    if (event.hasNoModifiers()) {
                        handled = arrowScroll(FOCUS_FORWARD);
                    } else if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                        handled = arrowScroll(FOCUS_BACKWARD);
                    }
                    break;
            }
        }
        return handled;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw) {
            // On the first layout the target is always zero; it only changes if scrollPos is
            // somehow off zero.
            if (oldw <= 0) {
                final int width = w - getPaddingLeft() - getPaddingRight();
                final int scrollX = (int) (width * 0.0f);
                if (scrollX != scrollPos) {
                    completeScroll();
                    setScrollPosition(scrollX, 0, false);
                }
            } else {
                final int width = w - getPaddingLeft() - getPaddingRight();
                final int oldWidth = oldw - getPaddingLeft() - getPaddingRight();
                // Keeps the same fraction of the width. For example, scrollPos 300 at old width
                // 1000 becomes 150 at new width 500.
                final int scrollX = (int) ((float) scrollPos / oldWidth * width);
                setScrollPosition(scrollX, 0, false);
                if (!scroller.isFinished()) {
                    // Restarts the scroller at the rescaled position toward the rescaled target
                    // for the remaining time, so the settle still ends when it would have.
                    final int duration = scroller.getDuration() - scroller.timePassed();
                    final int finalX = (int) ((float) scroller.getFinalX() / oldWidth * width);
                    scroller.startScroll(scrollX, 0, finalX - scrollX, 0, duration);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Each frame advances the Scroller and requests the next frame. Once the Scroller
        // finishes, completeScroll commits or settles, so this draw loop drives the whole settle.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            final int oldX = scrollPos;
            final int oldY = getScrollY();
            final int x = scroller.getCurrX();
            final int y = scroller.getCurrY();

            if (oldX != x || oldY != y) {
                setScrollPosition(x, 0, false);
            }

            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            completeScroll();
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The edge width is the minimum of 1/10 the width of our window or
        // maxEdgeWidth pixels, whichever is smaller.
        edgeWidth = Math.min(getMeasuredWidth() / 10, maxEdgeWidth);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Glows and pulses are painted after super.draw, so they sit on top of the children.
        super.draw(canvas);
        boolean needsInvalidate = false;

        final int width = getWidth();
        boolean overscrollEdges = false;
        int overScrollMode = getOverScrollMode();
        // With overscroll set to never, both glows are finished at once so they never show.
        if (overScrollMode == View.OVER_SCROLL_ALWAYS || overScrollMode == View.OVER_SCROLL_IF_CONTENT_SCROLLS) {
            overscrollEdges = true;
        }

        if (overscrollEdges) {
            if (!leftEdge.isFinished()) {
                final int restoreCount = canvas.save();
                final int height = getHeight() - getPaddingTop() - getPaddingBottom();

                // The rotation turns the glow so it runs along the left edge, and the translation
                // moves it past the top padding; the right edge does the same with a 90-degree
                // turn.
                canvas.rotate(270);
                canvas.translate(-height - getPaddingTop(), 0);
                leftEdge.setSize(height, width);
                needsInvalidate |= leftEdge.draw(canvas);
                canvas.restoreToCount(restoreCount);
            }
            if (!rightEdge.isFinished()) {
                final int restoreCount = canvas.save();
                final int height = getHeight() - getPaddingTop() - getPaddingBottom();

                canvas.rotate(90);
                canvas.translate(getPaddingTop(), -width);
                rightEdge.setSize(height, width);
                needsInvalidate |= rightEdge.draw(canvas);
                canvas.restoreToCount(restoreCount);
            }
        } else {
            leftEdge.finish();
            rightEdge.finish();
        }

        // Each fading pulse shrinks its scale by 0.08 per frame drawn and is dropped once
        // hasValidSpacing fails; drawing and shrinking happen in one pass.
        for (Iterator<TextLayoutInfo> it = fadingPulses.iterator(); it.hasNext(); ) {
            TextLayoutInfo textInfo = it.next();
            if (textInfo.hasValidSpacing()) {
                drawPulse(canvas, textInfo);
                textInfo.spacingMultiplier -= 0.08f;
            } else {
                it.remove();
            }
        }

        if (leftPulse.hasValidSpacing()) {
            drawPulse(canvas, leftPulse);
        }
        if (rightPulse.hasValidSpacing()) {
            drawPulse(canvas, rightPulse);
        }

        // Redrawing continues while any pulse is still fading or a glow is still animating.
        if (!fadingPulses.isEmpty() | needsInvalidate) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Draws one pulse as a shadowed white circle with its label, placed by the pulse's drag
     * fraction, anchor y and side.
     */
    public final void drawPulse(Canvas canvas, TextLayoutInfo pulse) {
        final int width = getWidth();
        final int height = getHeight();
        // The centre moves in by a third of the drag fraction. For example, fraction 0.3 at width
        // 1080 gives 108 px, so a left pulse sits at 108 - circleOffset.
        float clientWidth = pulse.spacingAdd / 3.0f * width;
        // Scale is clamped to 0..1, so fading pulses below zero draw nothing more than a zero-size
        // label.
        float scale = Math.max(0.0f, Math.min(1.0f, pulse.spacingMultiplier));
        // The anchor is drawn 15% toward the vertical centre. For example, downY 400 with height
        // 1000 gives 340 + 75 = 415.
        float y = pulse.lineCount * 0.85f + (height / 2) * 0.15f + getScrollY();
        float r = ColorUtils.interpolate(clientWidth, 0.125f, textWidthBase, scale);

        float x;
        if (pulse.alignment == 1) {
            x = getScrollX() + clientWidth - circleOffset;
        } else if (pulse.alignment == 2) {
            x = getScrollX() + width + circleOffset - clientWidth;
        } else {
            // Any pulse that is neither side 1 nor side 2 is skipped.
            return;
        }

        if (r > 0.0f) {
            // Five faint dark rings of growing radius form a soft shadow under the white disc.
            circlePaint.setColor(0x04000000);
            canvas.drawCircle(x, y, r * 1.16f, circlePaint);
            circlePaint.setColor(0x06000000);
            canvas.drawCircle(x, y, r * 1.10f, circlePaint);
            circlePaint.setColor(0x08000000);
            canvas.drawCircle(x, y, r * 1.06f, circlePaint);
            circlePaint.setColor(0x08000000);
            canvas.drawCircle(x, y, r * 1.04f, circlePaint);
            circlePaint.setColor(0x08000000);
            canvas.drawCircle(x, y, r * 1.02f, circlePaint);
            circlePaint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, r, circlePaint);

            if (pulse.layout != null) {
                // text
                canvas.save();
                final int l = (int) Math.floor(x - r);
                final int t = (int) Math.floor(y - r);
                final int rr = (int) Math.ceil(x + r);
                final int b = (int) Math.ceil(y + r);
                // The label is clipped to the circle's bounding square, centred on the circle and
                // scaled with the pulse.
                canvas.clipRect(l, t, rr, b);
                canvas.translate(
                        (int) ((x - pulse.layout.getWidth() * scale / 2)),
                        (int) ((y - pulse.layout.getHeight() * scale / 2))
                );
                canvas.scale(scale, scale);
                pulse.layout.draw(canvas);
                canvas.restore();

                // A white veil is drawn over the label and fades as the drag grows. Fraction 0.25
                // at scale 1 gives alpha 191, and 0.5 gives 127, so the text shows more clearly
                // the further the user drags.
                float alphaFader = Math.min(1.0f, pulse.spacingAdd * scale * scale);
                int alpha = (int) ((1.0f - alphaFader) * 255.0f);
                circlePaint.setColor(ComposeUtilsKt.withAlpha(Color.WHITE, alpha));
                canvas.drawCircle(x, y, r, circlePaint);
            }
        }
    }
}
