/*
 * Layout modifier node that fixes the child's constraints during the lookahead pass and animates
 * its own reported size toward the lookahead size in the main pass. In lookahead, measure records
 * the incoming constraints in targetOffset and the child's packed size in lastTarget. The main
 * pass reuses those constraints, then drives an AnimatableOffset kept in animationState toward
 * lastTarget, launching an OffsetAnimationTask coroutine when the target moves. onReset clears the
 * recorded target and onDispose drops the animation, so the next main pass starts fresh.
 */
package unnamed;

public final class OffsetAnimationNode extends ModifierNodeBase {
    public PendingOffset pending;
    public long targetOffset;
    public boolean isPositionSet;
    public long lastTarget;
    public final ValueState animationState;

    public OffsetAnimationNode(final PendingOffset pending) {
        super((byte)1);
        this.pending = pending;
        // both halves Int.MIN_VALUE: no target recorded yet
        this.lastTarget = -9223372034707292160L;
        // Placeholder constraints until a lookahead pass stores real ones; isPositionSet stays
        // false, so the main pass ignores this value.
        this.targetOffset = InsetsFactory.pack(0, 0, 0, 0, 15);
        this.animationState = StateFactory.createState(null);
    }

    @Override
    public final void onReset() {
        // Restoring the sentinel makes the next main pass take the freshly measured size as its
        // target instead of a stale one.
        this.lastTarget = -9223372034707292160L;
        this.isPositionSet = false;
    }

    @Override
    public final void onDispose() {
        // With the holder cleared, the next main-pass measure builds a new animatable starting at
        // the target rather than continuing the old animation.
        this.animationState.setValue(null);
    }

    @Override
    public final SizedSurface measure(final RequestFactory requestFactory, final MeasurableChild measurable, final long n) {
        final boolean lookingAhead = requestFactory.isLookingAhead();
        MeasuredChild measuredChild;
        // Lookahead pass: remember the incoming constraints so later main passes measure the child
        // identically.
        if (lookingAhead) {
            this.targetOffset = n;
            this.isPositionSet = true;
            measuredChild = measurable.measure(n);
        }
        else {
            long targetOffset;
            // A main pass that runs before any lookahead (isPositionSet false) falls back to the
            // constraints it was given.
            if (this.isPositionSet) {
                targetOffset = this.targetOffset;
            }
            else {
                targetOffset = n;
            }
            measuredChild = measurable.measure(targetOffset);
        }
        final int width = measuredChild.width;
        final int height = measuredChild.height;
        // Width goes into the high 32 bits and height into the low 32; masking stops a negative
        // height's sign bits from overwriting the width, e.g. 100 by 50 packs to (100 << 32) | 50.
        final long n2 = (long) width << 32;
        final long n3 = height & 0xFFFFFFFFL;
        final long packedSize = n2 | n3;
        long n4;
        if (requestFactory.isLookingAhead()) {
            this.lastTarget = packedSize;
            n4 = packedSize;
        }
        else {
            long lastTarget;
            // With no lookahead target recorded, the size just measured serves as the target.
            if (PackedOffset.sameValue(this.lastTarget, -9223372034707292160L)) {
                lastTarget = packedSize;
            }
            else {
                lastTarget = this.lastTarget;
            }
            final ValueState n5 = this.animationState;
            AnimationHolder animationHolder = (AnimationHolder) n5.getValue();
            if (animationHolder != null) {
                final AnimatableOffset offsetAnim = animationHolder.animatable;
                final PackedOffset value = (PackedOffset) offsetAnim.getValue();
                // b is true while the animatable is still running and its current value differs
                // from lastTarget.
                final boolean b = !PackedOffset.sameValue(lastTarget, value.packed) && !offsetAnim.isFinished();
                // The animation restarts when lastTarget differs from the animatable's valueState
                // or when b holds; startOffset records the current value as the point the new
                // animation begins from.
                if (!PackedOffset.sameValue(lastTarget, ((PackedOffset)offsetAnim.valueState.getValue()).packed) || b) {
                    animationHolder.startOffset = ((PackedOffset) offsetAnim.getValue()).packed;
                    AppHelpers5.startCoroutineDefault(this.getScope(), null, null, new OffsetAnimationTask(animationHolder, lastTarget, this, null, (byte)3), 3);
                }
            }
            else {
                // First main pass: the animatable is created already at lastTarget, so nothing
                // moves until the target later changes.
                animationHolder = new AnimationHolder(new AnimatableOffset(new PackedOffset(lastTarget), AnimationConverters.offset, new PackedOffset(4294967297L), 8), lastTarget);
            }
            n5.setValue(animationHolder);
            // The reported size is the animation's current value clamped to the incoming
            // constraints n.
            n4 = InsetsFactory.clampSize(n, ((PackedOffset) animationHolder.animatable.getValue()).packed);
        }
        // Width and height are unpacked from the high and low halves; CenterOffsetLambda receives
        // both the child's measured size and this reported size for placement.
        return requestFactory.createWithDefaults((int)(n4 >> 32), (int)(n4 & 0xFFFFFFFFL), EmptyMapHolder.EMPTY, new CenterOffsetLambda(this, packedSize, (int)(n4 >> 32), (int)(n4 & 0xFFFFFFFFL), requestFactory, measuredChild));
    }
}
