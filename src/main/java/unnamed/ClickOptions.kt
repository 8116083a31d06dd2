package unnamed

import androidx.compose.ui.semantics.Role

/**
 * The accessibility role of a clickable element as the shrunk callers pass it (new ClickOptions(0)): Role's
 * code (0 button, 1 checkbox, 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list).
 */
class ClickOptions(@JvmField val code: Int) {
    fun toRole(): Role = when (code) {
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> Role.Button
    }
}
