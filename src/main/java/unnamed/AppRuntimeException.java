/*
 * Unchecked exception whose only content is the message handed to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {
   public AppRuntimeException(String message) {
      super(message);
   }
}
