package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Observable state holders for view models and screens: each name callers use makes a Compose
 * snapshot state holding the given value.
 */
object StateFlows {
    @JvmStatic fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> of(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutable(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> mutableOf(value: T): MutableState<T> = mutableStateOf(value)
    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)
}
