/*
 * An appender that acts only when the navigation state carries a set of values. It wraps the set
 * in a SetValueHolder, stores it in the state's scope map under the composer's first argument, and
 * queues it as a pending resource index.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Set;

public final class SetValueAppender extends AppenderBase {
    /**
     * Shared instance built with task index 0, thread count 1 and initial capacity 1.
     */
    public static final SetValueAppender DEFAULT = new SetValueAppender(0, 1, 1);

    public SetValueAppender(int taskIndex, int threadCount, int initialCapacity) {
        super(taskIndex, threadCount, initialCapacity);
    }

    @Override
    public final void applyToFrame(ComposerState composerState, ItemList2 itemList, FrameBuilder frameBuilder, NavigationState navigationState, AppendOptions options) {
        ScopeUpdateScope owner = (ScopeUpdateScope) composerState.getArg(0);
        Object values = navigationState.values;
        // When values is null, nothing is recorded or queued.
        if (values != null) {
            SetValueHolder holder = new SetValueHolder((Set) values);
            ScopeMap scopeMapOrNull = (ScopeMap) navigationState.scopeMap;
            // The scope map is created on first use and stored back into the navigation state, so
            // later calls reuse it.
            if (scopeMapOrNull == null) {
                long[] emptyValues = EmptyValues.EMPTY;
                ScopeMap map = new ScopeMap();
                navigationState.scopeMap = map;
                scopeMapOrNull = map;
            }
            scopeMapOrNull.put(owner, holder);
            ((TaskDeque) navigationState.pending).add(new ResourceIndex(holder, -1));
        }
    }
}
