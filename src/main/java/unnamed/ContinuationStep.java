/*
 * Resumable state for ExportProcessor.process. invokeSuspend saves the result, sets the sign bit
 * of label and calls process again on the same owner, with both data arguments null and this
 * object as the continuation.
 */
package unnamed;

public final class ContinuationStep extends ContinuationImpl {

    /// Instance fields ///
    public boolean               ready ;
    public Object                result;
    public int                   label ;
    public final ExportProcessor owner ;

    /// Constructors ///
    public ContinuationStep(final ExportProcessor owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /// Methods ///
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result  = result;
        this.label  |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
