package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The app-wide coroutine scope (AppScope) under the names the map code reaches it by (scope, app,
 * global): work that outlives a screen, such as a static map image fetch or a map layer's
 * background load.
 */
object CoroutineScopes {
    @JvmField
    val scope: CoroutineScope = AppScope

    @JvmField
    val app: CoroutineScope = AppScope

    @JvmField
    val global: CoroutineScope = AppScope
}
