/*
 * Resumable state for LayoutHelper.runLayout. invokeSuspend saves the incoming result, sets the
 * sign bit of label and calls runLayout again with null and this continuation.
 */
package unnamed;

public final class ContinuationRunner extends ContinuationImpl {

    /// Instance fields ///
    public LayoutDensityScope  owner ;
    public Object              result;
    public int                 label ;

    /// Constructors ///
    public ContinuationRunner(final Continuation continuation) {
        super(continuation);
    }

    /// Methods ///
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LayoutHelper.runLayout(null, this);
    }
}
