package unnamed;

import java.util.Objects;

public final class ResponseException extends Exception {

    public static final int VERSION = 0;


    public final BillingResponse response;
    public final String origin;


    public ResponseException(BillingResponse response, String origin) {
        // A null response throws before the superclass constructor runs; the message joins code,
        // debug message and origin.
        super("responseCode: " + Objects.requireNonNull(response).responseCode + ", debug message: " + response.debugMessage + ", origin: " + origin);
        this.response = response;
        this.origin = origin;
    }

}
