package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A coroutine scope of its own job over a context (kotlinx CoroutineScope(context)): cancelling job
 * stops every coroutine launched in it (PlaceMenuHelper's place lookups when the action mode ends,
 * the trip search presenters' search and result scopes when they are destroyed). Without a context
 * it runs on the main thread.
 */
public final class ScopeImpl implements CoroutineScope {
    public final Job job = JobKt.Job(null);
    private final CoroutineContext context;

    public ScopeImpl(CoroutineContext context) {
        this.context = context.plus(job);
    }

    public ScopeImpl() {
        this(Dispatchers.getMain());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
