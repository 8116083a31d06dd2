package unnamed

import android.util.Log

/**
 * ContentManager's logger. The shrinker dropped the messages of its calls, so each call logs only the
 * place it was made from.
 */
object Logger {
    private const val TAG = "ContentManager"

    fun info() {
        Log.i(TAG, caller())
    }

    fun warn() {
        Log.w(TAG, caller())
    }

    private fun caller(): String = Throwable().stackTrace.getOrNull(2)?.toString() ?: ""
}
