/*
 * Base for serializable function objects that store a fixed argument count and render their text
 * through a shared renderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractArityFunction implements ArityFunction, Serializable {
   private final byte arity;

   public AbstractArityFunction(int arity) {
      super();
      this.arity = (byte) arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      return LambdaRenderer.render(this);
   }
}
