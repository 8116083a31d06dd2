package unnamed

import androidx.compose.ui.focus.FocusManager

/**
 * A text field's trailing button action, by kind. Kind 1: the search field's clear button
 * (UiComponents.drawLabeledTextField): resets the search and takes the focus off the field.
 */
class TrailingClickLambda(
    private val text: String,
    private val onReset: Function0<Any?>,
    private val focusManager: FocusManager,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        onReset.invoke()
        focusManager.clearFocus(false)
    }
}
