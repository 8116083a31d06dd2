/*
 * Future whose outcome comes from another future: run() hands the current delegate to setFuture.
 * Once this future is done, afterDone drops the reference, after which run() does nothing and
 * describePending returns null.
 */
package unnamed;

public final class DelegatingFuture extends FutureCore.FutureBase implements Runnable {
    public ListenableFuture delegate;
    
    @Override
    public final String describePending() {
        final ListenableFuture delegate = this.delegate;
        if (delegate != null) {
            return "delegate=[" + delegate + "]";
        }
        return null;
    }
    
    @Override
    public final void run() {
        final ListenableFuture delegate = this.delegate;
        if (delegate != null) {
            this.setFuture(delegate);
        }
    }
    
    @Override
    public final void afterDone() {
        this.delegate = null;
    }
}
