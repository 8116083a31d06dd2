/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

final class TimetableException extends AndroidRuntimeException {
    public TimetableException(String str) {
        super(str);
    }
}
