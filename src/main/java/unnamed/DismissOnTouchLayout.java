/*
 * Frame layout that watches touches without consuming them. On each press it turns off following
 * in the attached controller, and for a nearby host fragment it also unchecks the follow button
 * and refreshes that screen.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import hu.torsalor.menetrend.ui.common.widget.CheckableImageButton;

public final class DismissOnTouchLayout extends FrameLayout {

    /**
     * May be null; then touches only pass through.
     */
    public FollowController owner;

    public DismissOnTouchLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // 0 is ACTION_DOWN: any touch stops following
        if(event.getAction() == 0) {
            FollowController owner = this.owner;
            if(owner != null) {
                owner.following = false;
                HomeFragment fragment = owner.hostFragment;
                // Any other host gets the flag cleared but keeps its button state.
                if(fragment instanceof NearbyFragment) {
                    NearbyFragment nearbyFragment = (NearbyFragment)fragment;
                    ((CheckableImageButton)nearbyFragment.binding.followButton).setChecked(false);
                    nearbyFragment.refreshFollowState();
                }
            }
        }
        // Always forwards the event, so children still receive the touch.
        return super.dispatchTouchEvent(event);
    }
}
