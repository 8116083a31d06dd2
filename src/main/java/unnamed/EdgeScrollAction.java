/*
 * Per-frame step for an animated scroll toward one item. While the item is off screen it scrolls
 * by the change in the animated value, clamped to a limit. It stops when the list hits an edge or
 * reaches the target, and it may jump closer after several loops. When the item becomes visible it
 * throws an exception carrying the item's offset. The holder fields are shared with the caller, so
 * running, loops and the snapshot change in both places.
 */
package unnamed;
import kotlin.Unit;

public final class EdgeScrollAction implements UnaryAction {
    public final ScrollTarget state;
    public final int targetIndex;
    public final float limit;
    /**
     * Keeps the last applied value between frames, so each frame scrolls only by the difference.
     */
    public final AdConfig previous;
    public final BooleanHolder running;
    public final boolean forward;
    public final float threshold;
    public final IntHolder loops;
    public final byte jumpDistance;
    public final int targetOffset;
    public final ObjectHolder animation;

    public EdgeScrollAction(ScrollTarget state, int targetIndex, float limit, AdConfig previous, BooleanHolder running, boolean forward, float threshold, IntHolder loops, int jumpDistance, int targetOffset, ObjectHolder animation) {
        this.state = state;
        this.targetIndex = targetIndex;
        this.limit = limit;
        this.previous = previous;
        this.running = running;
        this.forward = forward;
        this.threshold = threshold;
        this.loops = loops;
        // Narrowed to a byte, so arguments outside -128..127 wrap.
        this.jumpDistance = (byte)jumpDistance;
        this.targetOffset = targetOffset;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object value) {
        ScrollAnimation scrollAnimation = (ScrollAnimation)value;
        if(!ButtonUtils.isVisible(this.state, this.targetIndex)) {
            float bound = this.limit;
            float current;
            // Clamps toward the limit. For example, a limit of 500 and a current value of 620 give
            // 500, while a limit of -500 and a value of -620 give -500.
            if(bound > 0.0f) {
                current = ((Number)scrollAnimation.value.getValue()).floatValue();
                if(!(current > bound)) {
                    bound = current;
                }
            }
            else {
                current = ((Number)scrollAnimation.value.getValue()).floatValue();
                if(!(current < bound)) {
                    bound = current;
                }
            }
            AdConfig previous = this.previous;
            // With a bound of 500 and a previous value of 450, this asks the list to scroll by 50.
            float delta = bound - previous.value;
            float consumed = this.state.scrollBy(delta);
            if(!ButtonUtils.isVisible(this.state, this.targetIndex) && !ButtonUtils.hasReached(this.forward, this.state, this.targetIndex, this.targetOffset)) {
                // If the list scrolled less than asked, it is at an edge, so the animation stops
                // and running is cleared.
                if(delta != consumed) {
                    scrollAnimation.cancel();
                    this.running.value = false;
                    return Unit.INSTANCE;
                }
                previous.value += delta;
                if(this.forward) {
                    // Passing the threshold in the travel direction ends this animation pass only;
                    // running stays set.
                    if(((Number)scrollAnimation.value.getValue()).floatValue() > this.threshold) {
                        scrollAnimation.cancel();
                    }
                }
                else if(((Number)scrollAnimation.value.getValue()).floatValue() < -this.threshold) {
                    scrollAnimation.cancel();
                }
                int loopCount = this.loops.value;
                byte jump = this.jumpDistance;
                if(this.forward) {
                    // After two loops, a far target triggers a jump. For example, target 40, first
                    // visible 30 and jump 3 give 10 > 3, so the list snaps to 37.
                    if(loopCount >= 2 && this.targetIndex - this.state.firstVisibleIndex() > jump) {
                        this.state.snapTo(this.targetIndex - jump, 0);
                    }
                }
                else if(loopCount >= 2 && this.state.firstVisibleIndex() - this.targetIndex > jump) {
                    this.state.snapTo(jump + this.targetIndex, 0);
                }
            }
        }
        // Reaching the target wins over visibility: the list snaps to the exact offset and
        // everything stops.
        if(ButtonUtils.hasReached(this.forward, this.state, this.targetIndex, this.targetOffset)) {
            this.state.snapTo(this.targetIndex, this.targetOffset);
            this.running.value = false;
            scrollAnimation.cancel();
            return Unit.INSTANCE;
        }
        if(ButtonUtils.isVisible(this.state, this.targetIndex)) {
            // Leaves the frame by throwing rather than returning, so the caller must catch this
            // exception to get the offset.
            throw new ItemFoundException(this.state.offsetOf(this.targetIndex), ((AnimationSnapshot)this.animation.value));
        }
        return Unit.INSTANCE;
    }
}
