/*
 * Runs one in-app update step as a coroutine body: kind 1 completes a downloaded update, and any
 * other kind checks for an update and starts its flow. create copies updater and kind into a fresh
 * instance, invoke runs that instance, and invokeSuspend is the resumable step machine.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine MainActivity.onResume launches on the IO dispatcher: the in-app updater's check,
 * which starts the update flow when Play offers one (InAppUpdater.checkAndStartUpdate); kind 1, launched by
 * MainActivityClickListener's restart button, completes a downloaded update (InAppUpdater.completeUpdate2).
 */
public final class UpdaterLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppUpdater updater;
    public final byte kind;
    private int label;

    public UpdaterLaunchTask(InAppUpdater updater, Continuation continuation, byte kind) {
        super(2, continuation);
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdaterLaunchTask(updater, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdaterLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension lands in case 1,
                // which only rethrows a failure and finishes with Unit.
                label = 1;
                Object checked = kind == 1 ? updater.completeUpdate2(this) : updater.checkAndStartUpdate(this);
                if (checked == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return checked;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means resume came without a prior invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
