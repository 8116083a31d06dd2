/*
 * Exception whose message is the given message, with non-blank details appended after a newline.
 */
package unnamed;

public final class DetailedException extends MessageException {
    public DetailedException(String message, String details) {
        super(message.concat(details != null && !StringSearch.isBlank(details) ? "\n" + details : ""));
    }
}
