package unnamed

import hu.torsalor.menetrend.App

/** The region whose service alerts the alerts screen loads (SearchViewModel): the current region. */
val AppSettings.regionId: String get() = App.instance.getCurrentRegionId()

/**
 * The first of the two shortcut rows the stop search lists above the recent places while its query
 * is empty (StopSearchViewModel2.loadFavorites; the place search screen shows only its Place rows).
 */
enum class SearchShortcut { DEFAULT }

/** The second shortcut row of the empty stop search. */
object SecondaryShortcut

/** The review prompt's debug log: the shrinker dropped the message, so the call logs the place it was made from. */
object DebugLog {
    fun d() {
        android.util.Log.d("ReviewPrompt", Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    }
}

/** The user's plan tier level (0 free, 1 and above paid or ad-free) under the name the review prompt reads it by. */
val ProStatusManager.adFreeCount: Int get() = ProStatusManager.currentTier.level
