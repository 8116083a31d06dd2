/*
 * Holds one shared ExecutionContext created with argument 0.
 */
package unnamed;

public abstract class DefaultsHolder5 {
   public static final ExecutionContext DEFAULT = new ExecutionContext(0);
}
