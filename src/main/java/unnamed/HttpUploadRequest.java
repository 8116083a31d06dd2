/*
 * Upload request over an HttpURLConnection that reports failures of its data provider to an
 * UploadCallback. The executors and options are handed to UploadRequestBase.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.WritableByteChannel;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HttpUploadRequest extends UploadRequestBase {
    public final UploadCallback callback;
    public final HttpURLConnection connection;
    public OutputStream outputStream;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public WritableByteChannel uploadChannel;

    public HttpUploadRequest(UploadCallback uploadCallback, Executor executor, SerialExecutor serialExecutor, HttpURLConnection httpURLConnection, UploadOptions uploadOptions) {
        super(executor, serialExecutor, uploadOptions);
        this.callback = uploadCallback;
        this.connection = httpURLConnection;
    }

    /**
     * Every exception is wrapped in an UploadException with a fixed message and passed to the
     * callback's onError.
     */
    @Override // unnamed.UploadRequestBase
    public final void onException(Exception exc) {
        this.callback.onError(new UploadException("Exception received from UploadDataProvider", exc));
    }
}
