package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/** The Json instance the app's API helpers decode with (unknown keys are skipped: error bodies vary). */
object JsonConfig {
    @JvmField
    val json: Lazy<Json> = lazy { Json { ignoreUnknownKeys = true } }
}

/** The untyped forms CoreHelpers.safeCall names. */
typealias ApiResultAny = ApiResult<Any?>
typealias AnyDeserializer = DeserializationStrategy<Any?>

/**
 * The suspend lambda object that safeCall hands to withContext: it runs the call's block (a suspend
 * lambda object taking only its continuation) in the new context and returns its answer.
 */
class RequestBlock(private val kind: Int, private val completion: Continuation<*>?, private val block: Function1<Any?, Any?>) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? = block.invoke(continuation)
}

/** retrofit2.HttpException's code() and response() as the shrunk Kotlin callers read them. */
val HttpException.code: Int get() = code()
val HttpException.response: Response<*> get() = response()!!

/** retrofit2.Response.errorBody() and okhttp3.ResponseBody.string() under the callers' names. */
val Response<*>.errorBody: ResponseBody? get() = errorBody()
fun ResponseBody.readText(): String = string()

/** Json.decodeFromString under the callers' name. */
fun <T> Json.decode(deserializer: DeserializationStrategy<T>, text: String): T = decodeFromString(deserializer, text)
