/*
 * Resumption frame for ExportProcessor.process: on resume it stores the value in result, sets the
 * top bit of label while keeping its lower bits, and calls process again with null arguments and
 * itself.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DelegatingContinuation extends f71 {

    public Function1 callback;
    public String name;
    public final ExportProcessor delegate;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return delegate.process(null, null, this);
    }

    public DelegatingContinuation(ExportProcessor exportProcessor, f71 continuationImpl) {
        super(continuationImpl);
        delegate = exportProcessor;
    }
}
