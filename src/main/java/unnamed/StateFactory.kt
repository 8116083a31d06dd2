package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Compose's mutableStateOf and rememberUpdatedState under the names the shrinker's merged class got in each caller. */
object StateFactory {
    @JvmStatic fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> createState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> f(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutable(value: T): MutableState<T> = mutableStateOf(value)
    /** rememberUpdatedState(value) with the composer passed by hand. */
    @JvmStatic fun <T> rememberUpdatedState(value: T, composer: Composer): MutableState<T> = ComposeRuntimeKt.rememberUpdated(value, composer)
}
