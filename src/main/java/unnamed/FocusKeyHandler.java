/*
 * Compose modifier node tied to an AndroidComposeView that turns hardware key presses into focus
 * movement. dispatchKeyEvent maps a key to a FocusDirection and, on key-down only, first offers
 * the move to the active focus node through the view's w method, then to the focus owner's
 * requestFocusMove. If neither takes a move with direction value 1 or 2, focus goes to a
 * neighbouring Android view found by FocusFinder, or out of the Compose hierarchy. The node also
 * asks the view to scroll a child rectangle on screen, and measures its single child at that
 * child's own size.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

public final class FocusKeyHandler extends Modifier.Node
        implements PreKeyEventConsumer, ToggleItem, LayoutAwareNode, FocusTraversalNode, KeyInputNode {
    public final AndroidComposeView composeView;
    /**
     * Passed to createWithCallbacks on each measure pass.
     */
    public final RulerLambda rulers = new RulerLambda(this, (byte) 7);

    public FocusKeyHandler(AndroidComposeView view) {
        composeView = view;
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event) {
        // Map the pressed key to a focus direction
        FocusDirection direction;
        // The key code is read as a long and compared with sameKey rather than ==.
        long key = ComposeRuntimeKt.toKeyCode(event);
        if (KeyCodes.sameKey(key, KeyCodes.KEY_DPAD_UP)) {
            direction = new FocusDirection(2);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_DPAD_LEFT)) {
            direction = new FocusDirection(1);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_TAB)) {
            // Tab yields value 1 and Shift+Tab value 2, the same values that left and up produce.
            direction = event.isShiftPressed()
                    ? new FocusDirection(2)
                    : new FocusDirection(1);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_DPAD_RIGHT)) {
            direction = new FocusDirection(4);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_DPAD_DOWN)) {
            direction = new FocusDirection(3);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_PAGE_UP)
                || KeyCodes.sameKey(key, KeyCodes.KEY_MOVE_HOME)) {
            direction = new FocusDirection(5);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_PAGE_DOWN)
                || KeyCodes.sameKey(key, KeyCodes.KEY_MOVE_END)) {
            direction = new FocusDirection(6);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_ENTER)
                || KeyCodes.sameKey(key, KeyCodes.KEY_NUMPAD_ENTER)
                || KeyCodes.sameKey(key, KeyCodes.KEY_DPAD_CENTER)) {
            direction = new FocusDirection(7);
        } else if (KeyCodes.sameKey(key, KeyCodes.KEY_ESCAPE)
                || KeyCodes.sameKey(key, KeyCodes.KEY_BACK)) {
            direction = new FocusDirection(8);
        } else {
            direction = null;
        }

        // Keys outside the table are reported as not consumed, whatever their action.
        if (direction == null) {
            return false;
        }

        int directionValue = direction.value;
        // Only key-down events move focus
        if (ComposeRuntimeKt.actionToPhase(event) != 2) {
            return false;
        }

        AndroidComposeView androidComposeView = composeView;
        FocusOwner focusOwner = androidComposeView.getFocusOwner();
        FocusTargetNode focusNode = ((FocusOwnerImpl) focusOwner).getActiveFocusNode();

        // The move is consumed here only if a focus node is active, still attached, and the view's
        // w call accepts the direction value.
        if (focusNode != null && focusNode.attached && androidComposeView.w(directionValue)) {
            // The second argument is true when the key is auto-repeating, which getRepeatCount
            // reports as above zero.
            androidComposeView.getPlayNavigationSoundEffect$ui()
                    .invoke(direction, event.getRepeatCount() > 0);
            return true;
        }

        Rect2 focusRect = androidComposeView.getEmbeddedViewFocusRect();
        FocusOwner focusOwner2 = androidComposeView.getFocusOwner();
        RulerLambda rulerLambda = new RulerLambda(direction, (byte) 6);

        // The embedded view's focus rectangle and a lambda wrapping the direction go along with
        // the move request.
        Boolean result = ((FocusOwnerImpl) focusOwner2).requestFocusMove(directionValue, focusRect, rulerLambda);
        // A null result skips this block and reaches the final return true, so it also counts as
        // consumed; false continues only for direction values 1 and 2.
        if (result != null) {
            if (result.booleanValue()) {
                androidComposeView.getPlayNavigationSoundEffect$ui()
                        .invoke(direction, event.getRepeatCount() > 0);
                return true;
            }

            if (directionValue != 1 && directionValue != 2) {
                return false;
            }

            // Hand focus over to a neighbouring Android view if there is one
            Integer searchDirection = FocusDirections.toFocusSearch(directionValue);
            // Falls back to 2 when toFocusSearch has no mapping for the value.
            int focusSearchDir = searchDirection != null ? searchDirection.intValue() : 2;
            FocusFinder finder = FocusFinder.getInstance();
            View rootView = androidComposeView.getRootView();
            // Dereferences the root so that a null root fails here with a NullPointerException
            // rather than inside FocusFinder.
            rootView.getClass();
            View nextFocus = finder.findNextFocus((ViewGroup) rootView, androidComposeView.getView(), focusSearchDir);

            // Another Android view can take focus, so the event is left unconsumed for the view
            // system; with no candidate, or only this view, focus is moved out of Compose.
            if (nextFocus != null && !nextFocus.equals(androidComposeView)) {
                return false;
            }

            return ((FocusOwnerImpl) androidComposeView.getFocusOwner()).moveFocusOutside(directionValue);
        }

        return true;
    }

    /**
     * Nothing needs registering, so the builder is ignored.
     */
    @Override public void attachListener(TextBuilder builder) {
    }

    @Override public Object bringChildIntoView(Density density, RectProvider rectProvider, Continuation2 continuation) {
        // The rectangle is translated by the pixel offset of a zero packed value before it is
        // converted.
        long offsetPx = density.toPixels(0L);
        Rect2 bounds = (Rect2) rectProvider.invoke();
        Rect2 translatedRect = bounds != null ? bounds.translatePacked(offsetPx) : null;
        if (translatedRect != null) {
            // The float edges are cast to int, which truncates toward zero; for example, 10.9
            // becomes 10.
            Rect rect = new Rect(
                    (int) translatedRect.left,
                    (int) translatedRect.top,
                    (int) translatedRect.right,
                    (int) translatedRect.bottom);
            // Passing false asks for a scroll that need not be immediate; the call returns Unit
            // without suspending.
            composeView.requestRectangleOnScreen(rect, false);
        }
        return Unit.INSTANCE;
    }

    @Override public SizedSurface measure(RequestFactory requestFactory, MeasureScope measureScope, long constraints) {
        // The child is measured with the incoming constraints unchanged, and this node reports the
        // child's width and height with no alignment lines.
        MeasuredChild result = measureScope.measureChild(constraints);
        int width = result.width;
        int height = result.height;
        PlacementBlock placementBlock = new PlacementBlock(result, (byte) 0);
        return requestFactory.createWithCallbacks(width, height, EmptyMaps.EMPTY_MAP, rulers, placementBlock);
    }

    @Override public boolean onPreKeyEvent(KeyEvent event) {
        // Never consumes in the pre-key phase, so all handling happens in dispatchKeyEvent.
        return false;
    }

    @Override public Object getInspectorValue() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }
}
