package unnamed;

import android.widget.PopupWindow;

import com.skydoves.balloon.OnBalloonDismissListener;

/** When a balloon's window closes: the balloon is dismissed (its overlay and timers go) and the listener hears it. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final BalloonWindow balloon;
    public final OnBalloonDismissListener listener;

    public DismissListener(BalloonWindow balloon, OnBalloonDismissListener listener) {
        this.balloon = balloon;
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        balloon.balloon.dismiss();
        listener.onBalloonDismiss();
    }
}
