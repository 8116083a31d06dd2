/*
 * Unchecked exception that passes a message and a cause straight to RuntimeException.
 */
package unnamed;

public class InternalRuntimeException extends RuntimeException {
   public InternalRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
