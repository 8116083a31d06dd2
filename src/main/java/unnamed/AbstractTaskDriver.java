/*
 * Defines a driver base whose abstract methods create the schema, sessions and content state, and
 * whose other hooks default to doing nothing or to fixed answers that subclasses may override.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import java.util.Set;

public abstract class AbstractTaskDriver {
    public void onCleared() {

    }

    /**
     * Unboxes the shared RuntimeFlags.debugEnabled value on every call, so later changes to the
     * flag show up without recreating the driver.
     */
    public boolean isDebugEnabled() {
        return (boolean) RuntimeFlags.debugEnabled.get();
    }

    /**
     * The defaults are no retry, not cacheable, a 1000 ms timeout, no controller, the empty key
     * map policy and never completed, until a subclass overrides them.
     */
    public boolean shouldRetry() {
        return false;
    }

    public boolean isCacheable() {
        return false;
    }

    public long getTimeoutMillis() {
        return 1000;
    }

    public ObserverHolder getController() {
        return null;
    }

    public PersistentKeyMap getDefaultPolicy() {
        return EmptyKeyMaps.EMPTY;
    }

    public abstract CoroutineSettings createSchema();

    public boolean isCompleted() {
        return false;
    }

    public abstract void release(CompositionHost host);

    public void onItemsChanged(Set newItems) {

    }

    public abstract TransformResult transform(TransformInput element);

    public void onAttach(ComposerRef scope) {

    }

    public abstract void dispatch(CompositionHost environment, Function2 content);

    public void onDetach() {

    }

    public abstract ContentState merge(CompositionHost environment, ScopeKey key, ContentState m);

    public void onUnbind(ComposerRef scope) {

    }

    public abstract ContentState resolve(CompositionHost environment, ScopeKey key, Function2 composable);

    public abstract void onEvent(ScopeUpdateScope event);

    public abstract SessionState createSession(DeferredAction2 action);

    public abstract void start(CompositionHost environment);

    public abstract void stop(CompositionHost environment);
}
