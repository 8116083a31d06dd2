/*
 * Resumption record for a suspended MinimapCache.loadBitmap call: when resumed it keeps the
 * incoming result, flags resumption in label and calls loadBitmap again with itself as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public SizedCacheKey key;
    public Object result;
    public int label;
    public final MinimapCache cache;

    public SuspendContinuation2(MinimapCache minimapCache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = minimapCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the sign bit to mark that the call resumes
        this.label |= Integer.MIN_VALUE;
        return this.cache.loadBitmap(null, null, 0, 0, this);
    }
}
