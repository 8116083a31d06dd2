package unnamed

import androidx.compose.runtime.MutableState

/**
 * A callback writing what it is given into a state, by kind. Kind 13: the search field's focus state
 * (UiComponents.drawLabeledTextField, its onFocusChanged).
 */
class StateWriter(private val state: MutableState<Any?>, private val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
