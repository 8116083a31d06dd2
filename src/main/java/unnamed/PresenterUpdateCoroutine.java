/*
 * A two-argument suspend block that calls refresh on a MarkerManager. invoke builds a fresh
 * instance through create with the given continuation and runs its body right away, returning
 * Unit. The body checks the resume value with throwOnFailure and then refreshes. Both kinds follow
 * identical paths.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PresenterUpdateCoroutine extends SuspendBlock implements Function2 {

    public final byte kind;
    public final MarkerManager presenter;

    public PresenterUpdateCoroutine(MarkerManager presenter, TaskContinuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        byte kind = this.kind;
        MarkerManager presenter = this.presenter;
        switch (kind) {
            case 0:
                return new PresenterUpdateCoroutine(presenter, continuation, (byte) 0);
            default:
                return new PresenterUpdateCoroutine(presenter, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TaskScope coroutineScope = (TaskScope) scope;
        TaskContinuation cont = (TaskContinuation) continuation;
        switch (kind) {
            case 0:
                PresenterUpdateCoroutine coroutine = (PresenterUpdateCoroutine) this.create(coroutineScope, cont);
                // The body's return value is dropped; invoke always returns Unit.
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                PresenterUpdateCoroutine coroutineB = (PresenterUpdateCoroutine) this.create(coroutineScope, cont);
                coroutineB.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MarkerManager presenter = this.presenter;
                // The resume value is checked before refresh, so refresh only runs when
                // throwOnFailure returns.
                ResultUtils.throwOnFailure(result);
                presenter.refresh();
                return unit;
            default:
                MarkerManager presenterB = this.presenter;
                ResultUtils.throwOnFailure(result);
                presenterB.refresh();
                return unit;
        }
    }
}
