/*
 * An SSLException subtype carrying a message and its underlying cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class TlsHandshakeException extends SSLException {
    public TlsHandshakeException(String message, Throwable cause) {
        super(message, cause);
    }
}
