/*
 * Provides a set of shared node setters with a helper that applies a setter only when a remembered
 * value changes, plus a suspend wrapper that runs a request block and turns its outcome into an
 * API result. safeCall runs the block on a coroutine context and wraps the value in ApiSuccess. If
 * the block throws, cancellation is rethrown and HTTP failures are sorted by status range, using
 * their JSON error body. Other failures become response, unexpected or network errors.
 */
package unnamed

import androidx.compose.runtime.Composer
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import retrofit2.HttpException
import unnamed.AnyDeserializer
import unnamed.AnyFunction1
import unnamed.ApiResultAny
import kotlinx.serialization.builtins.nullable

class CoreHelpers(val kind: Byte) {
    companion object {
        /** ComposeUiNode's setters that an inlined Layout applies to its node (measure policy, locals, key hash, modifier). */
        @JvmField val bytesNine: Function2<*, *, *> = NodeSetters.setMeasurePolicy
        /**
         * Each alias below holds the same function instance as the setter declared just above it,
         * so any of these names can be used in its place.
         */
        @JvmField val SET_MEASURE_POLICY = bytesNine
        @JvmField val setMeasurePolicy = bytesNine
        @JvmField val measurePolicy = bytesNine
        @JvmField val measurePolicySetter = bytesNine
        @JvmField val setPolicy = bytesNine
        @JvmField val bytesEight: Function2<*, *, *> = NodeSetters.setLocals
        @JvmField val SET_LOCAL_MAP = bytesEight
        @JvmField val setLocalMap = bytesEight
        @JvmField val localMap = bytesEight
        @JvmField val localMapSetter = bytesEight
        @JvmField val localsSetter = bytesEight
        @JvmField val setCompositionLocals = bytesEight
        @JvmField val bytesTen: Function2<*, *, *> = NodeSetters.setKeyHash
        @JvmField val SET_KEY_HASH = bytesTen
        @JvmField val setKeyHash = bytesTen
        @JvmField val setCompositeKeyHash = bytesTen
        @JvmField val keyHash = bytesTen
        @JvmField val keyHashSetter = bytesTen
        @JvmField val bytesSeven: Function2<*, *, *> = NodeSetters.setModifier
        @JvmField val SET_MODIFIER = bytesSeven
        @JvmField val setModifier = bytesSeven
        @JvmField val modifier = bytesSeven
        @JvmField val modifierSetter = bytesSeven

        /** Updater.set(value, setter): when inserting or when the value changed, remember it and apply the setter to the node. */
        @JvmStatic fun updateIfChanged(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
            // During insertion there is no earlier remembered value to compare against, so the
            // setter runs unconditionally; otherwise it runs only when the new value differs by
            // equals.
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                @Suppress("UNCHECKED_CAST")
                composer.apply(value, setter as Function2<Any?, Any?, Unit>)
            }
        }

        @JvmField val NETWORK = CoreHelpers(1)
    }

    /**
     * Every throwable except a cancellation ends as a result value rather than escaping.
     */
    suspend fun safeCall(context: CoroutineContext = Dispatchers.IO, block: AnyFunction1): ApiResultAny {
        try {
            // The block runs on the given context, which defaults to Dispatchers.IO.
            return ApiSuccess(Coroutines.withContext(context, RequestBlock(0, null, block)))
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of reporting it as a
            // failed call.
            if (e is CancellationException) {
                throw e
            }
            if (e is AssertionError) {
                return UnexpectedError()
            }
            if (e is HttpException) {
                val code = e.code
                var body: JsonElement? = null
                // The error body is read only for 4xx and 5xx codes; any other code leaves body
                // null and yields ResponseError.
                if (400 <= code && code < 600) {
                    try {
                        val errorBody = e.response.errorBody
                        val text = errorBody?.readText()
                        if (text != null) {
                            val json = JsonConfig.json.value as Json
                            body = json.decode(JsonElement.serializer().nullable as AnyDeserializer, text) as JsonElement?
                        }
                    } catch (parseError: Exception) {
                        // If the body cannot be read or is not valid JSON, body stays null; any
                        // other exception escapes safeCall.
                        if (parseError !is SerializationException && parseError !is IOException) {
                            throw parseError
                        }
                    }
                }
                // For example, a 404 with a JSON body gives ClientError, and a 503 with one gives
                // ServerError. A 500 whose body is missing, unparsable or the JSON literal null
                // gives ResponseError.
                return if (body == null) ResponseError() else if (400 <= code && code < 500) ClientError(body) else ServerError(body)
            }
            if (e is SerializationException) {
                return ResponseError()
            }
            if (e is IOException) {
                return NetworkError()
            }
            // Any other throwable, including errors other than AssertionError, is reported the
            // same way as an IOException.
            return NetworkError()
        }
    }
}
