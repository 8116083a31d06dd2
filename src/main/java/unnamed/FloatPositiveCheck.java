/*
 * Suspending predicate that reports whether a number is greater than zero. invoke converts the
 * first argument to float and builds a fresh instance holding it via create. It then runs
 * invokeSuspend straight away, which returns a Boolean without suspending. For example, 2.5 gives
 * true, while 0, -1 and NaN give false.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatPositiveCheck extends SuspendLambda implements Function2 {

    public float value;

    public FloatPositiveCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatPositiveCheck floatPositiveCheck = new FloatPositiveCheck(2, continuation);
        floatPositiveCheck.value = ((Number) obj).floatValue();
        return floatPositiveCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FloatPositiveCheck) create(Float.valueOf(((Number) obj).floatValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(this.value > 0.0f);
    }
}
