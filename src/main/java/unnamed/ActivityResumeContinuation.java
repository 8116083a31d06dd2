/*
 * Continuation frame for ConsentManager.requestAdsConsent: invokeSuspend stores the resumed
 * result, sets the top bit of resumeState, and calls requestAdsConsent again with this frame.
 */
package unnamed;

import android.app.Activity;

public final class ActivityResumeContinuation extends f71 {
    public Object result;
    public final ConsentManager owner;
    public int resumeState;
    public Activity activity;
    public ActivityResumeContinuation(ConsentManager owner, f71 continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.requestAdsConsent(null, this);
    }
}
