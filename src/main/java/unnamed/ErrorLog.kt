package unnamed

import io.sentry.Sentry

/** Reports a fault that is handled but should not happen to the crash reporter. */
object ErrorLog {
    @JvmStatic
    fun report(message: String) {
        Sentry.captureMessage(message)
    }

    @JvmStatic
    fun reportException(message: String, e: Throwable) {
        Sentry.captureException(RuntimeException(message, e))
    }
}
