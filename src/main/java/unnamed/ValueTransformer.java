/*
 * Contract with two value transformations, one given a suspend context.
 */
package unnamed;

public interface ValueTransformer {
   Object apply(SuspendContext context, Object value);

   Object map(Object value);
}
