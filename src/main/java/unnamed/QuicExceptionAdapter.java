/*
 * Presents a platform android.net.http.QuicException as a Cronet QuicException and keeps its
 * message and cause. The error code and retryability come from a QuicErrorInfo built from it. The
 * close source and the detailed code are fixed at 0, and the internal code is fixed at -1.
 */
package unnamed;

import org.chromium.net.QuicException;

class QuicExceptionAdapter extends QuicException {
    public final QuicErrorInfo error;

    public QuicExceptionAdapter(android.net.http.QuicException quicException) {
        super(quicException.getMessage(), quicException);
        this.error = new QuicErrorInfo(quicException, true);
    }

    @Override
    public int getConnectionCloseSource() {
        return 0;
    }

    @Override
    public int getCronetInternalErrorCode() {
        this.error.getClass();
        return -1;
    }

    @Override
    public int getErrorCode() {
        return this.error.getErrorCode();
    }

    @Override
    public int getQuicDetailedErrorCode() {
        return 0;
    }

    @Override
    public boolean immediatelyRetryable() {
        return this.error.immediatelyRetryable();
    }
}
