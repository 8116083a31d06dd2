/*
 * Resumes AdManager.loadRewardedAd: invokeSuspend saves the resumed result, sets the sign bit of
 * label and calls loadRewardedAd again, passing null and this continuation.
 */
package unnamed;

public final class AdManagerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdManager owner;

    public AdManagerContinuation(AdManager adManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRewardedAd(null, this);
    }
}
