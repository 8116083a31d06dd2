/*
 * Stores the shared, constant configuration behind FocusRingDrawable instances, so each
 * newDrawable call builds a drawable over this same state. The copy constructor duplicates another
 * state field by field. The copy gets its own bounds and state set, and its own spec object for
 * the two known spec kinds, while other specs and the delegate state stay shared.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public android.graphics.drawable.Drawable.ConstantState delegateState;
    public int configFlags = 0;
    public boolean hasFillColor = false;
    /**
     * Integer fields start at Integer.MIN_VALUE and float fields at NaN rather than zero, and the
     * copy constructor carries these values over as they are.
     */
    public int startMargin = Integer.MIN_VALUE;
    public boolean mirrored = false;
    public int leftInset = Integer.MIN_VALUE;
    public int rightInset = Integer.MIN_VALUE;
    public int topInset = Integer.MIN_VALUE;
    public int bottomInset = Integer.MIN_VALUE;
    public float gradientX = Float.NaN;
    public int gradientY = Integer.MIN_VALUE;
    public float gradientAngle = Float.NaN;
    public int cornerRadius = Integer.MIN_VALUE;
    public float strokeWidth = Float.NaN;
    public int strokeInset = Integer.MIN_VALUE;
    public float alphaScale = Float.NaN;
    public int elevation = Integer.MIN_VALUE;
    public float radiusScale = Float.NaN;
    public int tintColor = Integer.MIN_VALUE;
    public StateSpec drawableSpec = null;
    public int stateCount = Integer.MIN_VALUE;
    public int stateIndex = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Starts as the array held in FocusRingDrawable.q, not a copy; the copy constructor allocates
     * a fresh array.
     */
    public int[] stateSet = FocusRingDrawable.q;

    public FocusRingState(FocusRingState other) {
        // A null source leaves every field at its default.
        if (other != null) {
            this.delegateState = other.delegateState;
            this.configFlags = other.configFlags;
            this.hasFillColor = other.hasFillColor;
            this.startMargin = other.startMargin;
            this.mirrored = other.mirrored;
            this.leftInset = other.leftInset;
            this.rightInset = other.rightInset;
            this.topInset = other.topInset;
            this.bottomInset = other.bottomInset;
            this.gradientX = other.gradientX;
            this.gradientY = other.gradientY;
            this.gradientAngle = other.gradientAngle;
            this.cornerRadius = other.cornerRadius;
            this.strokeWidth = other.strokeWidth;
            this.strokeInset = other.strokeInset;
            this.alphaScale = other.alphaScale;
            this.elevation = other.elevation;
            this.radiusScale = other.radiusScale;
            this.tintColor = other.tintColor;
            this.stateCount = other.stateCount;
            this.stateIndex = other.stateIndex;
            StateSpec otherSpec = other.drawableSpec;
            if (otherSpec instanceof ShapeAppearanceModel) {
                // Rebuilding through the builder gives this state its own ShapeAppearanceModel
                // instance.
                this.drawableSpec = ((ShapeAppearanceModel) otherSpec).toBuilder().build();
            } else if (otherSpec instanceof StateList) {
                StateList otherList = (StateList) otherSpec;
                StateListBuilder builder = new StateListBuilder();
                int size = otherList.stateCount;
                builder.stateCount = size;
                builder.defaultEntry = otherList.defaultEntry;
                // The outer arrays are new and sized to the source arrays' lengths, but only the
                // first stateCount entries are copied, and the int rows and shape objects
                // themselves are shared. With lengths of 4 and a count of 2, slots 2 and 3 stay
                // null.
                builder.stateSpecs = new int[otherList.stateSpecs.length][];
                ShapeAppearanceModel[] otherState = otherList.shapes;
                builder.shapes = new ShapeAppearanceModel[otherState.length];
                System.arraycopy(otherList.stateSpecs, 0, builder.stateSpecs, 0, size);
                System.arraycopy(otherState, 0, builder.shapes, 0, builder.stateCount);
                // An empty list, with stateCount 0, becomes a null spec.
                this.drawableSpec = builder.stateCount != 0 ? new StateList(builder) : null;
            } else {
                // Any other spec, including null, is shared by reference.
                this.drawableSpec = otherSpec;
            }
            if (other.bounds != null) {
                this.bounds = new Rect(other.bounds);
            }
            int[] oldStateSet = other.stateSet;
            this.stateSet = Arrays.copyOf(oldStateSet, oldStateSet.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        int baseChanging = this.delegateState != null ? this.delegateState.getChangingConfigurations() : 0;
        // Example: delegate flags 0x1 and configFlags 0x4 give 0x5.
        return baseChanging | this.configFlags;
    }

    @Override
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, (Resources) null);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        return new FocusRingDrawable(this, res);
    }
}
