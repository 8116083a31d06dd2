/*
 * Declares touch handling: dispatching and handling MotionEvents and switching interception on or
 * off.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchInterceptor {

    boolean dispatchTouchEvent(MotionEvent event);

    void setIntercepting(boolean enabled);

    void onTouchEvent(MotionEvent event);
}
