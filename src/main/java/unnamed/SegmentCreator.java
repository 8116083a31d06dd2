/*
 * Function-reference object that builds a new SemaphoreSegment from a numeric id and the previous
 * segment. It is shared through INSTANCE and invoked as a two-argument function.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReferenceBase implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreConfig.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a SemaphoreSegment, or the casts
        // throw ClassCastException.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int i = SemaphoreConfig.MAX_SPIN_CYCLES;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
