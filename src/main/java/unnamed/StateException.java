/*
 * Declares an unchecked exception carrying no message or extra state.
 */
package unnamed;

public final class StateException extends RuntimeException {
}
