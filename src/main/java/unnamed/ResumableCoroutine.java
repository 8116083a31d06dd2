/*
 * Continuation frame that stores the resumed result and re-enters requestReviewFlow with itself.
 */
package unnamed;

public final class ResumableCoroutine extends f71 {
    public int label;
    public Object result;

    public ResumableCoroutine(d71 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the callee it is being resumed rather than freshly called.
        this.label |= Integer.MIN_VALUE;
        return Await.requestReviewFlow(null, this);
    }
}
