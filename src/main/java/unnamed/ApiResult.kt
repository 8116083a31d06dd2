package unnamed

/**
 * The outcome of one call to the app's own APIs (update server, colibri), as CoreHelpers.safeCall maps it:
 * ApiSuccess with the decoded answer, or one of the ApiFailure kinds.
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
