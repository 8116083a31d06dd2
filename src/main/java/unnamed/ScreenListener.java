package unnamed;

/**
 * Receives the outcome of a request sent through RequestManager2.handleRequest: onResult for each
 * answer (fromCache when a kept answer was delivered first), onError with the error code, and
 * onComplete once the request is finished or cancelled.
 */
public interface ScreenListener {
    void onResult(EqualityBase request, LoadResponse response, boolean fromCache);

    void onError(EqualityBase request, int errorCode);

    void onComplete(EqualityBase request);
}
