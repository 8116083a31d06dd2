/*
 * An IllegalStateException subtype that carries only a message string.
 */
package unnamed;

public final class InvalidResponseStateException extends IllegalStateException {
  public InvalidResponseStateException(String message) {
    super(message);
  }
}
