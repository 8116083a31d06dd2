/*
 * Context element that receives exceptions raised under a coroutine context.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandler extends ContextElement {

	void handleException(final CoroutineContext coroutineContext, final Throwable t) throws Throwable;
}
