package unnamed;

import android.view.View;
import android.view.animation.Animation;

/** The end of the help overlay's fade-out (PlaceMenuHelper.dismissOverlay): the overlay is hidden as in the unanimated case. */
public final class FadeOutListener implements Animation.AnimationListener {
    private final HelpOverlayView view;

    public FadeOutListener(HelpOverlayView view, byte kind) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.fadingOut = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
