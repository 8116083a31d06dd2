package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * A listener made from a Kotlin function, which hands out that function (kotlin FunctionAdapter):
 * two such listeners are equal when they wrap the same function.
 */
public interface FunctionDelegateHolder extends FunctionAdapter {
}
