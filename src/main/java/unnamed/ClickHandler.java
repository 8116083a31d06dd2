package unnamed;

import android.view.View;

/** Click listener by kind. Kind 0: the retry button of a state panel (ViewHelper kind 20) asks its screen to retry. */
public final class ClickHandler implements View.OnClickListener {
    public final ViewHelper helper;
    public final byte kind;

    public ClickHandler(ViewHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((MessageCallback) helper.secondary).onRetryClicked();
    }
}
