/*
 * Holds the suspended state of a FlowSource.collect call so it can be resumed. invokeSuspend
 * stores the incoming result and re-enters collect on the same flow with this object as its
 * continuation.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationImpl {

    /// Instance fields ///
    public Object        result   ;
    public int           label    ;
    public FlowCollector collector;
    public int           position ;
    public final FlowSource  flow ;

    /// Constructors ///
    public CollectContinuation3(final FlowSource flow2, final Continuation continuation) {
        super(continuation);
        this.flow = flow2;
    }

    /// Methods ///
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result  = result;
        // Setting the sign bit while keeping the low bits lets the resumed call tell a resumption
        // from a fresh call.
        this.label  |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
