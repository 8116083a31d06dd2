/*
 * Runs one of two request jobs, chosen by a variant flag that each secondary constructor sets.
 * Variant 0 calls the connector's perform, then clears its lock and releases the scope, and may
 * invalidate the callback's view. Variant 1 passes the slot list through loader.h and gives the
 * result to loader.i. The untyped fields are cast back in invoke by variant, so they must match
 * the constructor that filled them.
 */
package unnamed

import ads_mobile_sdk.al2
import ads_mobile_sdk.ec3
import ads_mobile_sdk.i2

class AdRequestCoroutine private constructor(
    val variant: Int,
    val target: Any, // ScreenConnector or al2
    val items: Any, // RequestScope or the slot list
    val settings: Any, // AdConfig or ec3
    val listener: Any?, // AdListener2 or i2
    val token: Int,
    val extra: Any? // UnitConverter or the tag string
) {
    constructor(
        connector: ScreenConnector,
        scope: RequestScope,
        config: AdConfig,
        listener: AdListener2,
        timeFormat: UnitConverter,
        token: Int
    ) : this(0, connector, scope, config, listener, token, timeFormat)

    constructor(
        loader: al2,
        slots: ArrayList<*>,
        request: ec3,
        callback: i2?,
        token: Int,
        tag: String?
    ) : this(1, loader, slots, request, callback, token, tag)

    suspend operator fun invoke() {
        if (variant == 0) {
            val scope = items as RequestScope
            val connector = target as ScreenConnector
            val config = settings as AdConfig
            val timeFormat = extra as UnitConverter
            val callback = listener as AdListener2
            val lockScope = connector.lockScope
            val lock = connector.lock

            try {
                // The finally block runs even if perform throws, so the scope is always released.
                connector.perform(scope, config.value, callback, timeFormat, token)
            } finally {
                // Only release the lock if no newer request has taken it over
                if (lock.owner == token) lock.held = false
                lockScope.release(scope)
            }
            // A throw from perform skips this step, so the view is redrawn only after a normal
            // finish.
            if (connector.invalidateOnFinish) {
                callback.view.invalidate()
            }
            return
        }
        val request = settings as ec3
        val loader = target as al2
        val callback = listener as i2?
        val list = loader.h.a(items as ArrayList<*>, request, callback, token, extra as String?, DurationValue(0L))
        // With no callback, the one-argument overload is used and the request's nested b.b value
        // is not passed.
        if (callback != null) {
            loader.i.a(list, callback, request.b.b)
        } else {
            loader.i.a(list)
        }
    }
}
