/*
 * A base coroutine dispatcher, stored in a coroutine context under the interceptor key. By default
 * it reports that dispatch is needed, forwards work to a shared default scope, and wraps itself
 * for limited parallelism. get and minusKey find or remove it through either the interceptor key
 * or an UnwrappingDelegate key whose listener converts the element.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends ContextElement implements ContextEntry {
    public static final UnwrappingDelegate Key = new UnwrappingDelegate(ContextKeys.INTERCEPTOR, new SwitchLambda((byte) 21));

    public CoroutineDispatcher() {
        super(ContextKeys.INTERCEPTOR);
    }

    /**
     * Only InlineDispatcher subclasses report that no dispatch is needed.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        boolean needed;
        if (!(this instanceof InlineDispatcher)) {
            needed = true;
        } else {
            needed = false;
        }

        return needed;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName());
        builder.append('@');
        builder.append(DebugStrings.hexAddress(this));
        return builder.toString();
    }

    public void dispatch(CoroutineContext context, Runnable runnable) {
        context.getClass();
        runnable.getClass();
        // Subclasses that do not override dispatch hand every runnable to
        // AcceptAllFilter.defaultScope.
        AcceptAllFilter.defaultScope.dispatch(context, runnable);
    }

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        AppHelpers5.dispatchSafely(this, context, runnable);
    }

    public CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // The count is checked before the wrapper is built, so a rejected value creates no
        // LimitedDispatcher.
        CommonDefaults.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism, name);
    }

    @Override
    public final ContextEntry get(ContextKey key) {
        key.getClass();
        if (key instanceof UnwrappingDelegate) {
            UnwrappingDelegate delegate = (UnwrappingDelegate) key;
            ContextKey ownKey = this.getKey();
            // A delegate key applies when it is this element's own key or wraps it. The listener
            // then converts this element, and a result that is not a ContextEntry, such as null,
            // falls through to null.
            if (ownKey != delegate && delegate.inner != ownKey) {
                return null;
            }

            ContextEntry entry = (ContextEntry) delegate.listener.invoke(this);
            if (entry instanceof ContextEntry) {
                return entry;
            }
        } else if (ContextKeys.INTERCEPTOR == key) {
            return this;
        }

        return null;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        CoroutineContext result = this;
        key.getClass();
        if (key instanceof UnwrappingDelegate) {
            UnwrappingDelegate delegate = (UnwrappingDelegate) key;
            ContextKey ownKey = this.getKey();
            if (ownKey != delegate && delegate.inner != ownKey) {
                return this;
            }

            // When the listener yields null, the context is left as it is. Otherwise this
            // dispatcher is removed and, being the only element, leaves an empty context.
            if ((ContextEntry) delegate.listener.invoke(this) == null) {
                return result;
            }
        } else if (ContextKeys.INTERCEPTOR != key) {
            return result;
        }

        result = EmptyCoroutineContext.INSTANCE;
        return result;
    }
}
