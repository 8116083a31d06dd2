package unnamed

import androidx.compose.runtime.State

/** Compose's derivedStateOf under the shrinker's name for it. */
object Derived {
    @JvmStatic fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
