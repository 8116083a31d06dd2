package unnamed;

/**
 * Composable lambda that forwards the captured segment, stop, timestamp and five actions to
 * SliderContent.
 */
public final class SliderContentLambda implements ComposableFunction2 {
    public final TransitSegment segment;
    public final StopInfo stopInfo;
    public final long timestamp;
    public final Action firstAction;
    public final Action secondAction;
    public final Action thirdAction;
    public final Action fourthAction;
    public final Action fifthAction;

    /**
     * The trailing int parameter is not stored.
     */
    public SliderContentLambda(TransitSegment transitSegment, StopInfo stopInfo, long j, Action action, Action action2, Action action3, Action action4, Action action5, int i) {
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
        UiComposer composer = (UiComposer) obj;
        // The same flags, derived from 73, are passed on every call, and obj2 is ignored.
        int flags = AppUtils.interleaveBits(73);
        ComposeUtilsKt.SliderContent(this.segment, this.stopInfo, this.timestamp, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, flags);
        return UnitValue.INSTANCE;
    }
}
