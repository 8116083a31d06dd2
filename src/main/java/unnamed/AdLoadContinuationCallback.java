/*
 * Bridges two callback styles into one coroutine. A Retrofit call callback and an ad-load listener
 * both resume the stored CancellableContinuation: successes resume with a value, and errors resume
 * with a failure Result built by ResultKt.createFailure. A continuation can be resumed only once,
 * so each instance should serve a single request or a single ad load.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class AdLoadContinuationCallback implements AdLoadListener, Callback {
    public final CancellableContinuation continuation;
    public AdLoadContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public void onFailure(Call task, Throwable th) {
        // Resuming with a failure Result makes the suspended caller throw th instead of receiving
        // a value.
        Object failure = ResultKt.createFailure(th);
        continuation.resumeWith(failure);
    }

    @Override
    public void onResponse(Call task, Response response) {
        boolean z = response.isSuccessful();
        CancellableContinuation cancellableContinuation = continuation;
        // Unsuccessful HTTP responses resume with an HttpException failure rather than the
        // body.
        if (z) {
            // A successful response can still have a null body, and the continuation then resumes
            // with null.
            cancellableContinuation.resumeWith(response.body());
        } else {
            HttpException httpError = new HttpException(response);
            cancellableContinuation.resumeWith(ResultKt.createFailure(httpError));
        }
    }

    @Override
    public void onAdFailedToLoad(ads_mobile_sdk.p34 byteArray) {
        // The exception's message is the toString text of the SDK's error object.
        AdLoadException adLoadError = new AdLoadException(byteArray.toString());
        Object failure = ResultKt.createFailure(adLoadError);
        continuation.resumeWith(failure);
    }

    @Override
    public void onAdLoaded(Object obj) {
        // The cast throws ClassCastException for any other type, and getClass serves as a null
        // check.
        ads_mobile_sdk.u63 ad = (ads_mobile_sdk.u63) obj;
        ad.getClass();
        // The suspended caller receives the ad inside a wrapper, not as the raw SDK object.
        SdkObjectWrapper sdkObjectWrapper = new SdkObjectWrapper(ad);
        continuation.resumeWith(sdkObjectWrapper);
    }

}
