/*
 * Keeps the state of a suspended searchPlaces call on a StopSearchViewModel2. key and value carry
 * data across the suspension, result receives the resumed value and label tracks progress.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public String key;
    public CompletableTask value;
    public int label;
    public final StopSearchViewModel2 owner;
    public Object result;

    public SuspendingCallContinuation(StopSearchViewModel2 stopSearchViewModel2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stopSearchViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters searchPlaces with this object and a null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchPlaces(null, this);
    }
}
