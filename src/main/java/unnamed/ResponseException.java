/*
 * Checked exception for a failed billing call; it keeps the BillingResult and an origin label, and
 * spells both, with the response code, into its message.
 */
package unnamed;

import java.util.Objects;

import com.android.billingclient.api.BillingResult;

public final class ResponseException extends Exception {

    public static final int VERSION = 0;


    public final BillingResult response;
    public final String origin;


    public ResponseException(BillingResult response, String origin) {
        // requireNonNull throws NullPointerException on a null result before the message is built.
        super("responseCode: " + Objects.requireNonNull(response).getResponseCode() + ", debug message: " + response.getDebugMessage() + ", origin: " + origin);
        this.response = response;
        this.origin = origin;
    }

}
