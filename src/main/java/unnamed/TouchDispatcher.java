/*
 * Touch listener whose behavior is chosen by kind. Kind 0 handles touches around a popup
 * controller's balloon, kind 1 forwards events to a ConsentProvider, and any other kind schedules
 * or cancels a delayed dismiss on a BalloonHolder. Only kind 0 can consume an event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public final class TouchDispatcher implements View.OnTouchListener {
    public final Object target;
    public final byte kind;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean result = true;
        switch (this.kind) {
            case 0: {
                v.getClass();
                event.getClass();
                int action = event.getAction();
                PopupController balloonPopupImpl = (PopupController) this.target;
                RouteProgressTracker2 popup = balloonPopupImpl.binding;
                BalloonPopup balloon = balloonPopupImpl.balloon;
                // Action 4 is ACTION_OUTSIDE: it is always consumed, and the balloon is dismissed
                // only when dismissOnTouch is set.
                if (action == 4) {
                    if (balloon.dismissOnTouch) {
                        balloonPopupImpl.dismiss();
                    }
                } else {
                    // Only ACTION_UP (1) is tested; other actions fall through and are not
                    // consumed.
                    if (event.getAction() == 1) {
                        // Touch released outside the horizontal bounds of the popup container
                        boolean outside = ViewUtils.locate((FrameLayout) popup.container).x > event.getRawX();
                        if (!outside) {
                            int x = ViewUtils.locate((FrameLayout) popup.container).x;
                            // Only the x axis is checked: with the container at x = 100 and width
                            // 200, an up at raw x 50 or 350 counts as outside, while 150 does not.
                            outside = ((FrameLayout) popup.container).getMeasuredWidth() + x < event.getRawX();
                        }
                        if (outside) {
                            if (balloon.dismissOnTouch) {
                                balloonPopupImpl.dismiss();
                            }
                            return result;
                        }
                    }
                    result = false;
                }
                return result;
            }
            case 1:
                ((ConsentProvider) this.target).handleEvent(event);
                return false;
            default:
                BalloonHolder balloonHolder = (BalloonHolder) this.target;
                DismissRunnable dismissRunnable = balloonHolder.dismissRunnable;
                Handler handler = balloonHolder.handler;
                PopupWindow popupWindow = balloonHolder.popupWindow;
                int action2 = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A down inside the showing popup's bounds, in local coordinates, runs
                // dismissRunnable after 250 ms; an up cancels it, so a release within 250 ms
                // prevents it.
                if (action2 == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(dismissRunnable, 250L);
                } else if (action2 == 1) {
                    handler.removeCallbacks(dismissRunnable);
                }
                return false;
        }
    }

    public TouchDispatcher(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    /**
     * mapController is not stored; kind is fixed to 1, so events are always forwarded to the
     * ConsentProvider.
     */
    public TouchDispatcher(MapController mapController, ConsentProvider consentProvider) {
        this.kind = 1;
        this.target = consentProvider;
    }
}
