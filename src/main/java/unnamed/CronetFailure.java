/*
 * CronetException subclass that can be built directly from a message and a cause.
 */
package unnamed;

import org.chromium.net.CronetException;

public class CronetFailure extends CronetException {
    public CronetFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
