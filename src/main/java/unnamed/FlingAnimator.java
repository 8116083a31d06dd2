/*
 * Keeps a frame-driven animation position in state cells made by z07.f and derived cells made by
 * v07.b, and advances it one frame per stepFrame call. stepFrame turns the time since the previous
 * frame into a step along direction, scaled by the spec's duration, and adds it to offset, which
 * is kept within one unit. Whole units that spill over are counted into the slot index held in the
 * maxSlots field. setOffset writes both offset and currentValue, and getValue reads currentValue,
 * so readers see the possibly snapped value.
 */
package unnamed;

public final class FlingAnimator implements ValueHolder2 {
    public final lf5 maxSlots;
    public final lf5 active;
    public final lf5 slotIndex;
    public final lf5 settled;
    public final lf5 pendingSpec;
    public final lf5 scale;
    public final lf5 snapToGrid;
    public final rk1 direction;
    public final lf5 spec;
    public final lf5 lastFrameTime;
    public final lf5 offset;
    public final lf5 currentValue;
    public final rk1 maxValue;
    public final MutatorHolder mutex;

    /**
     * direction and maxValue are derived cells computed by FlingStateCalculation over this
     * instance, told apart by the selector byte.
     */
    public FlingAnimator() {
        Boolean falseValue = false;
        active = z07.f(falseValue);
        Integer one = 1;
        maxSlots = z07.f(one);
        slotIndex = z07.f(one);
        settled = z07.f(falseValue);
        pendingSpec = z07.f(null);
        scale = z07.f(1.0f);
        snapToGrid = z07.f(falseValue);
        direction = v07.b(new FlingStateCalculation(this, (byte) 1));
        spec = z07.f(null);
        Float zero = 0.0f;
        offset = z07.f(zero);
        currentValue = z07.f(zero);
        // Long.MIN_VALUE marks that no frame has been seen yet, so the first stepFrame measures
        // zero elapsed time instead of a huge gap.
        lastFrameTime = z07.f(Long.MIN_VALUE);
        maxValue = v07.b(new FlingStateCalculation(this, (byte) 0));
        v07.b(new FlingStateCalculation(this, (byte) 2));
        mutex = new MutatorHolder();
    }

    public final int getSlotIndex() {
        int result = ((Number) this.maxSlots.getValue()).intValue();
        return result;
    }

    // Advances the animation by one frame; returns false once it stops
    public final boolean stepFrame(int maxSlots, long elapsedNanos) {
        var spec = (AnimationData)this.spec.getValue();
        // With no spec there is nothing to move, yet true is returned, reporting the animation as
        // still running.
        if (spec == null) {
            return true;
        }
        var lastTime = this.lastFrameTime;
        // The parameter is a frame timestamp in nanoseconds; elapsed is its difference from the
        // previous one, and it is stored before any early return so the next frame measures from
        // here.
        long elapsed = ((Number)lastTime.getValue()).longValue() == Long.MIN_VALUE ? 0L * 1000000L : elapsedNanos - (((Number) lastTime.getValue()).longValue());
        lastTime.setValue(elapsedNanos);
        var spec2 = this.pendingSpec;
        // A pending spec ends this frame: io.sentry.c2.g() is called and false is returned before
        // offset or slot index change.
        if (spec2.getValue() != null) {
            io.sentry.c2.g();
            return false;
        }
        if (spec2.getValue() != null) {
            io.sentry.c2.g();
            return false;
        }
        // Nanoseconds become milliseconds and are then divided by the spec's duration, giving the
        // share of one unit this frame covers before direction scales it.
        float dur = elapsed / 1000000L / spec.getDurationMillis();
        float delta = ((Number)this.direction.getValue()).floatValue() * dur;
        float maxDelta;
        // maxDelta is how far the new offset would lie past the edge it is heading for, 0 going
        // backward or 1 going forward; a negative value means it stays inside. E.g. offset 0.9 and
        // delta 0.3 give 0.2, and offset 0.1 and delta -0.3 also give 0.2.
        if (((Number)this.direction.getValue()).floatValue() < 0.0f) {
            maxDelta = 0.0F - ((((Number)this.offset.getValue()).floatValue() + delta));
        } else {
            maxDelta = ((((Number)this.offset.getValue()).floatValue() + delta) - 1.0F);
        }
        // Still inside the unit: the stored offset goes through ei9.v with bounds 0 and 1 before
        // delta is added, and no slot is crossed.
        if (maxDelta < 0.0f) {
            this.setOffset(ei9.v(((Number)this.offset.getValue()).floatValue(), 0.0F, 1.0F) + delta);
            return true;
        }
        float wraps = maxDelta / 1.0F;
        // One step for the crossing itself plus one per further whole unit: maxDelta 0.2 gives 1
        // step, 1.5 gives 2.
        int steps = (int)wraps + 1;
        // Crossing past the maxSlots argument ends the animation: offset jumps to the derived
        // maxValue and the slot index is pinned to maxSlots. E.g. slot 3 plus 2 steps against
        // maxSlots 4 stops at 4 and returns false.
        if ((this.getSlotIndex() + steps) > maxSlots) {
            this.setOffset(((Number)this.maxValue.getValue()).floatValue());
            this.setSlotIndex(maxSlots);
            return false;
        }
        this.setSlotIndex(this.getSlotIndex() + steps);
        // What remains after the whole units is measured in from the edge just entered: maxDelta
        // 0.2 leaves offset 0.2 going forward or 0.8 going backward.
        float frac = maxDelta - (steps - 1) * 1.0F;
        if (((Number)this.direction.getValue()).floatValue() < 0.0f) {
            this.setOffset(1.0F - frac);
        } else {
            this.setOffset(0.0F + frac);
        }
        return true;
    }

    public final void setSlotIndex(int index) {
        maxSlots.setValue(index);
    }

    public final void setActive(boolean b) {
        active.setValue(b);
    }

    public final void setOffset(float f) {
        offset.setValue(f);
        // With snapToGrid on and a spec present, only the value written to currentValue is cut
        // down to a multiple of 1 / frameRate, while offset keeps the exact value; frameRate 10
        // and f 0.37 store about 0.3.
        if ((Boolean)snapToGrid.getValue()) {
            AnimationData spec = (AnimationData)this.spec.getValue();
            if (spec != null) {
                f -= (f % (1.0F / spec.frameRate));
            }
        }
        currentValue.setValue(f);
    }

    @Override
    public final Object getValue() {
        return ((Number)currentValue.getValue()).floatValue();
    }
}
