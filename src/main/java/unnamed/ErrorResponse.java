package unnamed;

/** A failed answer to a request: only its error code (e.g. 1000 network, 1001 no such item). */
public final class ErrorResponse extends LoadResponse {
    public ErrorResponse(int errorCode) {
        super(errorCode);
    }
}
