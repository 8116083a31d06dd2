/*
 * Composable lambda that draws SliderContent for a captured transit segment, stop, timestamp and
 * five actions, passing the captured values through unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final TransitSegment segment;
    public final StopInfo stopInfo;
    public final long timestamp;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;

    public SliderContentLambda(TransitSegment transitSegment, StopInfo stopInfo, long j, Function0 action, Function0 action2, Function0 action3, Function0 action4, Function0 action5, int i) {
        this.segment = transitSegment;
        this.stopInfo = stopInfo;
        this.timestamp = j;
        this.firstAction = action;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.fourthAction = action4;
        this.fifthAction = action5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags passed on come from a fixed constant rather than from the second invoke
        // argument, so SliderContent sees the same flags on every call.
        int flags = AppUtils.interleaveBits(73);
        ComposeUtilsKt.SliderContent(this.segment, this.stopInfo, this.timestamp, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
