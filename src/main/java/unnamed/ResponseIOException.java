/*
 * An IOException subtype that carries only a message string.
 */
package unnamed;

import java.io.IOException;

final class ResponseIOException extends IOException {
    public ResponseIOException(String str) {
        super(str);
    }
}
