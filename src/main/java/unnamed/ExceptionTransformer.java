/*
 * Fallback future whose doFallback applies the handler, as a FallbackFunction, to the throwable,
 * and whose setResult sets the given value as this future's result.
 */
package unnamed;

public final class ExceptionTransformer extends FallbackFuture {
    public ExceptionTransformer(InputFuture delegate, Class errorType, Object handler) {
        super(delegate, errorType, handler);
    }

    @Override
    public final Object doFallback(Object handler, Throwable ex) {
        return ((FallbackFunction) handler).apply(ex);
    }

    @Override
    public final void setResult(Object handler) {
        this.set(handler);
    }
}
