/*
 * Resolves a ResolveRequest as a suspending call, with the continuation passed explicitly.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Resolver {
    Object resolve(ResolveRequest request, SuspendLambda continuation);
}
