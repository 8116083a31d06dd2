package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnLayoutOnceListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment2 owner;
    public final View view;

    public OnLayoutOnceListener(BaseFragment2 owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        BaseFragment2 owner = this.owner;
        if (owner.isAttachedToHost() && owner.awaitingLayout) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            owner.onLayoutReady();
        }
    }
}
