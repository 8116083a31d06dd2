package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.sync.Mutex

/**
 * The app-usage total of the review prompt as UsageTimeCoroutine adds to it: a lock around the
 * read-add-write, the cached total (PrefsHolder.lastRequest, which ReviewPrompts reads as totalUsage)
 * and the preferences that store it.
 */
object UsagePrefs {
    val mutex = Mutex()

    var cachedTotal: Long?
        get() = PrefsHolder.lastRequest
        set(value) {
            PrefsHolder.lastRequest = value
        }

    fun prefs(): SharedPreferences = PrefsHolder.getPrefs()
}
