package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One type chip of the stations list. fixedCount is true when the region offers a single type;
 * hasError marks a type whose last load failed. A tap on the chip (ActionDispatchLambda kind 17)
 * toggles checkedState and, once any type is checked, flags the unchecked ones (enabledState).
 */
class FilterOption(
    val type: MobilityType,
    isSelected: Boolean,
    val fixedCount: Boolean,
) {
    var hasError: Boolean = false

    @JvmField val checkedState: MutableState<Boolean> = mutableStateOf(isSelected)
    @JvmField val enabledState: MutableState<Boolean> = mutableStateOf(false)

    val isSelected: Boolean get() = checkedState.value

    fun isChecked(): Boolean = checkedState.value

    /** A chip counts as active while it is selected (the empty list then names the filter). */
    fun isActive(): Boolean = isSelected
}
