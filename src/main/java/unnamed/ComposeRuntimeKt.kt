package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Static helpers the shrinker merged into one class; each member wraps the library function its
 * callers stand for (Kotlin's Intrinsics, Compose's lambdas, state and materialize).
 */
object ComposeRuntimeKt {
    /** Intrinsics.areEqual */
    @JvmStatic fun safeEquals(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun areObjectsOfSameType(a: Any?, b: Any?): Boolean = a == b

    /** Intrinsics.throwUninitializedPropertyAccessException */
    @JvmStatic fun throwLateinitError(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
    @JvmStatic fun throwUninitialized(name: String): Nothing = throwLateinitError(name)
    @JvmStatic fun throwUninitializedProperty(name: String): Nothing = throwLateinitError(name)

    /** composableLambda(composer, key, tracked = true, block): the remembered composable lambda of rememberComposableLambda. */
    @JvmStatic fun rememberStateHolder(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /** Composer.materialize */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** mutableStateOf(value) */
    @JvmStatic fun <T> newState(value: T): MutableState<T> = mutableStateOf(value)

    /** rememberUpdatedState(value) as it inlines: a remembered state set to the latest value. */
    @JvmStatic fun <T> rememberUpdated(value: T, composer: Composer): MutableState<T> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return (state as MutableState<T>).also { it.value = value }
    }

    /** Key(nativeKeyCode) of a key event, as Compose packs it. */
    @JvmStatic fun toKeyCode(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32
    /** KeyEvent.type: KeyDown 2, KeyUp 1, anything else 0. */
    @JvmStatic fun actionToPhase(event: android.view.KeyEvent): Int = when (event.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** A 200 answer to a request served locally (the offline map tiles): the bytes with their media type. */
    @JvmStatic fun responseOf(request: okhttp3.Request, mediaType: String, bytes: ByteArray): okhttp3.Response =
        okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(200).message("OK")
            .body(bytes.toResponseBody(mediaType.toMediaTypeOrNull())).build()

    /** An error answer to a request served locally, with an empty body. */
    @JvmStatic fun errorResponse(request: okhttp3.Request, code: Int, message: String): okhttp3.Response =
        okhttp3.Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(code).message(message)
            .body(ByteArray(0).toResponseBody(null)).build()
}
