/*
 * Abstract message base that passes a zero value to StatusCallbackBase and implements
 * MessageInterface.
 */
package unnamed;

public abstract class AbstractMessage extends StatusCallbackBase implements MessageInterface {
   public static final int DEFAULT_FLAGS;

   static {
      // DEFAULT_FLAGS is set once in the static initializer and stays zero.
      DEFAULT_FLAGS = 0;
   }

   protected AbstractMessage() {
      super(0);
   }
}
