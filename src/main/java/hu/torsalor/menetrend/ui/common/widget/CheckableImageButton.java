/*
 * An image button that holds a checked flag, exposes it to its drawables as the platform's
 * state_checked, and keeps it across instance-state save and restore using CheckableButton's
 * SavedState.
 */
package hu.torsalor.menetrend.ui.common.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import java.util.Objects;

import hu.torsalor.menetrend.ui.common.widget.CheckableButton.SavedState;

public final class CheckableImageButton extends AppCompatImageButton implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /**
     * Changed through setChecked, which refreshes the drawable state so the drawables pick up the
     * new flag.
     */
    public boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.refreshDrawableState();
    }

    @Override
    public final void toggle() {
        this.setChecked(!this.checked);
    }

    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that state_checked can be merged into the returned array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked)
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);

        return drawableState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
        } else {
            SavedState savedState = (SavedState) parcelable;
            // The superclass gets its own nested state back before the flag is read; any other
            // parcel is passed through unchanged.
            super.onRestoreInstanceState(savedState.getSuperState());
            this.checked = savedState.checked;
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        // Objects.requireNonNull throws if the superclass returns no state.
        SavedState savedState = new SavedState(Objects.requireNonNull(onSaveInstanceState));
        savedState.checked = this.checked;
        return savedState;
    }
}
