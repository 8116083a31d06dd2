/*
 * Base for suspend lambdas that records the lambda's arity and reports it through getArity.
 */
package unnamed;

public abstract class SuspendLambdaBase extends AbstractContinuation implements ArityFunction {
    public final byte arity;

    public SuspendLambdaBase(int arity, d71 continuation) {
        super(continuation);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion set, LambdaRenderer renders the lambda instead of the inherited
        // toString; the getClass() call throws if the factory is null.
        if (getCompletion() == null) {
            ReflectionCompat.REFLECTION_FACTORY.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
