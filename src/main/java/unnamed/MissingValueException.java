/*
 * NullPointerException subtype that can be thrown with or without a message.
 */
package unnamed;

/**
 * Extending NullPointerException means callers catching NullPointerException also catch this type.
 */
public class MissingValueException extends NullPointerException {
    public MissingValueException() {
    }

    public MissingValueException(String str) {
        super(str);
    }
}
