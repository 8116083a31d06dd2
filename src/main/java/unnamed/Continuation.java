/*
 * Callback contract that exposes a coroutine context and accepts a result through resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    public CoroutineContext getContext();

    public void resumeWith(Object result);
}
