package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * A view model's saved state as the app uses it: values are written value first, key second
 * (`set(value, "key")`), and read back by key.
 */
class SavedState2(@JvmField val handle: SavedStateHandle) {
    fun get(key: String): Any? = handle.get<Any?>(key)

    fun set(value: Any?, key: String) {
        handle[key] = value
    }

    fun put(value: Any?, key: String) = set(value, key)

    fun save(value: Any?, key: String) = set(value, key)

    fun contains(key: String): Boolean = handle.contains(key)
}
