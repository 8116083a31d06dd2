package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A once-per-process start task, as a coroutine body: MainActivity.onResume launches
 * new StartupTask(2, null, 7) the first time it runs in a process (PrefsHolder.migrated). Its body
 * exists nowhere in the tree, so it ends at once.
 */
public final class StartupTask implements Function2<Object, Object, Object> {
    public final int arity;
    public final byte kind;

    public StartupTask(int arity, Continuation<?> completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
