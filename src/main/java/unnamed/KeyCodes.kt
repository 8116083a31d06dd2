/*
 * Turns Compose key constants into longs that Java code can read, together with one equality
 * check. The names cover letters, editing, navigation and number-pad keys, plus aliases under a
 * second naming scheme. Every value is computed once, when the object initializes.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/**
 * Compose's Key values (Key is an inline class: Java can't read Key.DirectionLeft and the like) as the
 * packed longs the text-field and focus key mappings compare, and the comparison they use (Key.equals).
 * The NUMPAD_ navigation keys are the number-pad keys with Num Lock off, as Compose's Android key
 * mapping reads them.
 */
object KeyCodes {
    /**
     * Both checks are plain long equality, so two codes match only when they are identical.
     */
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun sameKey(a: Long, b: Long): Boolean = a == b

    /**
     * Wraps an Android KeyEvent code the same way the named Key constants are built, so values
     * from either route can be compared.
     */
    private fun of(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    @JvmField val KEY_A = Key.A.keyCode
    @JvmField val KEY_C = Key.C.keyCode
    @JvmField val KEY_H = Key.H.keyCode
    @JvmField val KEY_V = Key.V.keyCode
    @JvmField val KEY_X = Key.X.keyCode
    @JvmField val KEY_Y = Key.Y.keyCode
    @JvmField val KEY_Z = Key.Z.keyCode
    @JvmField val BACKSLASH = Key.Backslash.keyCode
    @JvmField val DIRECTION_LEFT = Key.DirectionLeft.keyCode
    @JvmField val DIRECTION_RIGHT = Key.DirectionRight.keyCode
    @JvmField val DIRECTION_UP = Key.DirectionUp.keyCode
    @JvmField val DIRECTION_DOWN = Key.DirectionDown.keyCode
    @JvmField val DIRECTION_CENTER = Key.DirectionCenter.keyCode
    @JvmField val PAGE_UP = Key.PageUp.keyCode
    @JvmField val PAGE_DOWN = Key.PageDown.keyCode
    @JvmField val MOVE_HOME = Key.MoveHome.keyCode
    @JvmField val MOVE_END = Key.MoveEnd.keyCode
    @JvmField val INSERT = Key.Insert.keyCode
    @JvmField val ENTER = Key.Enter.keyCode
    @JvmField val BACKSPACE = Key.Backspace.keyCode
    @JvmField val DELETE = Key.Delete.keyCode
    @JvmField val PASTE = Key.Paste.keyCode
    @JvmField val CUT = Key.Cut.keyCode
    @JvmField val COPY = Key.Copy.keyCode
    @JvmField val TAB = Key.Tab.keyCode
    @JvmField val NUMPAD_ENTER = Key.NumPadEnter.keyCode
    /**
     * NUMPAD_LEFT wraps the digit key's code and is a different value from DIRECTION_LEFT, so a
     * left move from either key is recognised only if both values are checked.
     */
    @JvmField val NUMPAD_LEFT = of(KeyEvent.KEYCODE_NUMPAD_4)
    @JvmField val NUMPAD_RIGHT = of(KeyEvent.KEYCODE_NUMPAD_6)
    @JvmField val NUMPAD_UP = of(KeyEvent.KEYCODE_NUMPAD_8)
    @JvmField val NUMPAD_DOWN = of(KeyEvent.KEYCODE_NUMPAD_2)
    @JvmField val NUMPAD_HOME = of(KeyEvent.KEYCODE_NUMPAD_7)
    @JvmField val NUMPAD_END = of(KeyEvent.KEYCODE_NUMPAD_1)
    @JvmField val NUMPAD_PAGE_UP = of(KeyEvent.KEYCODE_NUMPAD_9)
    @JvmField val NUMPAD_PAGE_DOWN = of(KeyEvent.KEYCODE_NUMPAD_3)
    @JvmField val NUMPAD_INSERT = of(KeyEvent.KEYCODE_NUMPAD_0)

    /**
     * Each alias copies its source's long at initialization, so matches(KEY_TAB, TAB) is true.
     * Aliases must stay below their sources, because object fields initialize in declaration order
     * and one placed earlier would read zero.
     */
    @JvmField val KEY_TAB = TAB
    @JvmField val KEY_DPAD_UP = DIRECTION_UP
    @JvmField val KEY_DPAD_DOWN = DIRECTION_DOWN
    @JvmField val KEY_DPAD_LEFT = DIRECTION_LEFT
    @JvmField val KEY_DPAD_RIGHT = DIRECTION_RIGHT
    @JvmField val KEY_DPAD_CENTER = DIRECTION_CENTER
    @JvmField val KEY_PAGE_UP = PAGE_UP
    @JvmField val KEY_PAGE_DOWN = PAGE_DOWN
    @JvmField val KEY_MOVE_HOME = MOVE_HOME
    @JvmField val KEY_MOVE_END = MOVE_END
    @JvmField val KEY_ENTER = ENTER
    @JvmField val KEY_NUMPAD_ENTER = NUMPAD_ENTER
    /**
     * Escape and Back exist only under these alias names.
     */
    @JvmField val KEY_ESCAPE = Key.Escape.keyCode
    @JvmField val KEY_BACK = Key.Back.keyCode
}
