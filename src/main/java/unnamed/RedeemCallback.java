package unnamed;

import android.app.Activity;

/** The testing-code redemption of the Compose settings (DeferredAction kind 14): RedeemTestingCodeListener for an activity. */
public final class RedeemCallback extends RedeemTestingCodeListener {
    public RedeemCallback(Activity activity) {
        super(activity);
    }
}
