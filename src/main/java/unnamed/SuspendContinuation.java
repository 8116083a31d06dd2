/*
 * Resumption frame for DefaultComposeUtils.collectFlow: resuming stores the value, sets the top
 * bit of label and calls collectFlow again with itself.
 */
package unnamed;

public final class SuspendContinuation extends f71 {

    public SuspendState state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return DefaultComposeUtils.collectFlow(null, null, this);
    }

    public SuspendContinuation(d71 continuation) {
        super(continuation);
    }
}
