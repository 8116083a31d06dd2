package unnamed;

/**
 * A failed transit API call: the HTTP or API status (444 network error, 445 canceled, 500 unreadable answer),
 * the API's status code text (e.g. NOT_FOUND), its message, and any data the error answer carried.
 */
public final class ApiError extends TripApiResult {
    public final int status;
    public final String code;
    public final String message;
    public final Object payload;

    public ApiError(long time, int status, String code, String message, Object payload) {
        super(time);
        this.status = status;
        this.code = code;
        this.message = message;
        this.payload = payload;
    }
}
