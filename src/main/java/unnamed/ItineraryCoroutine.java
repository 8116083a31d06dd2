package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine the walk/bike itinerary screen's sheet mover launches for each position it is given
 * (SwitchingLambda kind 17): it runs the sheet's suspending move (function) to that position (sheet).
 * kind is the shrinker's lambda number (9) and changes nothing.
 */
public final class ItineraryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 function;
    public final Sheet sheet;
    public final byte kind;
    private int label;

    public ItineraryCoroutine(Function2 function, Sheet sheet, Continuation continuation, byte kind) {
        super(2, continuation);
        this.function = function;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItineraryCoroutine(this.function, this.sheet, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ItineraryCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                label = 1;
                if (function.invoke(sheet, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
