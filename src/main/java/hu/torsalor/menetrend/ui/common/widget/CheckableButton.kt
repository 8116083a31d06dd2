/*
 * A button that keeps its own checked flag and exposes it through Checkable. setChecked and toggle
 * change the flag and call refreshDrawableState, which makes the framework call
 * onCreateDrawableState again, so state_checked selectors in the button's drawables can follow the
 * flag. onSaveInstanceState wraps the superclass state and the flag in SavedState, and
 * onRestoreInstanceState unwraps them in the same order.
 */
package hu.torsalor.menetrend.ui.common.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatButton

class CheckableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatButton(context, attrs), Checkable {
    private var isChecked = false

    override fun isChecked(): Boolean {
        return isChecked
    }

    /**
     * One extra slot is requested so that mergeDrawableStates has room to append state_checked;
     * without the +1 the merge could run past the end of the array.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        refreshDrawableState()
    }

    /**
     * A state this class did not produce goes to the superclass unchanged; otherwise the
     * superclass state must be unwrapped before the flag is read.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        isChecked = state.checked
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        val savedState = SavedState(superState!!)

        savedState.checked = isChecked

        return savedState
    }

    internal class SavedState : BaseSavedState {
        @JvmField var checked: Boolean = false

        constructor(superState: Parcelable) : super(superState)

        // the checked flag is read by CREATOR after construction
        constructor(parcel: Parcel) : super(parcel)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // The flag goes after the superclass fields as 1 or 0, so CREATOR has to read it back
            // at the same position.
            out.writeInt(if (checked) 1 else 0)
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    val state = SavedState(parcel)
                    // The Parcel constructor has already read the superclass fields, so the next
                    // int is the flag, and any non-zero value counts as checked.
                    state.checked = parcel.readInt() != 0
                    return state
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(
            android.R.attr.state_checked
        )
    }
}
