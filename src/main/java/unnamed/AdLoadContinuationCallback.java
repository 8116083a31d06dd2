package unnamed;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Funnels HTTP and ad-load outcomes into one continuation. A continuation may be resumed only
 * once, so only one callback may fire per instance.
 */
public final class AdLoadContinuationCallback implements AdLoadListener, FailureCallback {
    public final CancellableContinuation continuation;
    public AdLoadContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onFailure(Task3 task, Throwable th) {
        Failure failure = new Failure(th);
        continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(Task3 task, Response response) {
        boolean z = response.raw.isSuccessful;
        CancellableContinuation cancellableContinuation = continuation;
        // Unsuccessful HTTP responses resume with an HttpResponseException failure rather than the
        // body.
        if (z) {
            cancellableContinuation.resumeWith(response.body);
        } else {
            HttpResponseException httpError = new HttpResponseException(response);
            cancellableContinuation.resumeWith(new Failure(httpError));
        }
    }

    @Override
    public void onAdFailedToLoad(ByteArray byteArray) {
        AdLoadException adLoadError = new AdLoadException(byteArray);
        Failure failure = new Failure(adLoadError);
        continuation.resumeWith(failure);
    }

    @Override
    public void onAdLoaded(Object obj) {
        ads_mobile_sdk.u63 ad = (ads_mobile_sdk.u63) obj;
        ad.getClass();
        SdkObjectWrapper sdkObjectWrapper = new SdkObjectWrapper(ad);
        continuation.resumeWith(sdkObjectWrapper);
    }

}
