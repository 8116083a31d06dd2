package unnamed

/**
 * The outcome of one call to the app's own APIs (update server, colibri), as CoreHelpers.safeCall maps it:
 * ApiSuccess with the decoded answer, or one of the ApiFailure kinds (ApiClient.execute sorts them).
 */
sealed class ApiResult<out T>

class ApiSuccess<out T>(val value: T) : ApiResult<T>()

/** A failed call; throwable is the cause where one is known. */
sealed class ApiFailure(open val throwable: Throwable? = null) : ApiResult<Nothing>()

/** The call failed in a way the app never expects (an assertion). */
class UnexpectedError : ApiFailure()

/** The server answered 4xx with an error body. */
class ClientError(val body: Any?) : ApiFailure()

/** The server answered 5xx with an error body. */
class ServerError(val body: Any?) : ApiFailure()

/** The answer could not be read: no error body, or a body that doesn't decode. */
class ResponseError : ApiFailure()

/** The server could not be reached. */
class NetworkError : ApiFailure()

/**
 * Runs one call of the app's APIs off the main thread and sorts its outcome: the answer, or the failure kind
 * (4xx/5xx with an error body, an unreadable answer, no network). Cancellation propagates.
 */
object ApiClient {
    suspend fun <T> execute(block: suspend () -> T): ApiResult<T> = try {
        ApiSuccess(kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { block() })
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: AssertionError) {
        UnexpectedError()
    } catch (e: retrofit2.HttpException) {
        val body = e.response()?.errorBody()?.string()
        when {
            body.isNullOrEmpty() || e.code() !in 400..599 -> ResponseError()
            e.code() < 500 -> ClientError(body)
            else -> ServerError(body)
        }
    } catch (e: com.squareup.moshi.JsonDataException) {
        ResponseError()
    } catch (e: com.squareup.moshi.JsonEncodingException) {
        ResponseError()
    } catch (e: kotlinx.serialization.SerializationException) {
        ResponseError()
    } catch (e: java.io.IOException) {
        NetworkError()
    }
}
