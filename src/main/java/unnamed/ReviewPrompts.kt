package unnamed

import android.content.SharedPreferences

/**
 * The review prompt's state under the names ReviewPromptCoroutine uses. The values live in
 * PrefsHolder, which MainActivity and the usage-time count share: the session start MainActivity
 * stamps in onResume (PrefsHolder.lastResponse), the cached usage total (PrefsHolder.lastRequest),
 * the time of the last prompt check (PrefsHolder.cacheTime) and the preferences holding the
 * counters.
 */
object ReviewPrompts {
    /** elapsedRealtime of the last prompt check. */
    var lastRun: Long
        get() = PrefsHolder.cacheTime
        set(value) {
            PrefsHolder.cacheTime = value
        }

    /** elapsedRealtime of the current session's start; null while no session runs. */
    val lastRequest: Long?
        get() = PrefsHolder.lastResponse

    /** The usage total since the last prompt, when cached; else read it from the preferences. */
    val totalUsage: Long?
        get() = PrefsHolder.lastRequest

    fun preferences(): SharedPreferences = PrefsHolder.getPrefs()
}
