/*
 * Continuation for the suspending StopSearchViewModel.loadMobilityPois. On resume it records the
 * result and sets the sign bit of resultMask, then re-enters that method with itself so the method
 * continues from its saved state.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationImpl {
    public final StopSearchViewModel owner;
    public StopSearchViewModel pending;
    public PoiEmitter emitter;
    public Object result;
    public PoiCollector collector;
    public int resultMask;

    public OwnerContinuation(final StopSearchViewModel owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultMask |= Integer.MIN_VALUE;
        return this.owner.loadMobilityPois(this);
    }
}
