/*
 * Runs one of two suspend actions, chosen by `variant`. Variant 1 loads the "rewarded_ad" entry
 * from the app cache and returns it as an SdkObjectWrapper. Any other variant turns WorkManager's
 * RescheduleReceiver component on or off without stopping the app.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import kotlin.coroutines.Continuation

import androidx.work.impl.background.systemalarm.RescheduleReceiver

class RescheduleContinuation(
    private val context: Context,
    private val variant: Byte
){
    /** The launcher's form (SettingsViewModel.init): the context, the (unused) completion and the kind. */
    constructor(context: Context, completion: Continuation<*>?, variant: Byte) : this(context, variant)

    /**
     * A ComposeRuntimeException is always rethrown, and it is logged first only when it is not
     * recoverable.
     */
    private suspend fun runCase1(): SdkObjectWrapper {
        try {
            return AppHelper.getCache().loadRewarded("rewarded_ad") as SdkObjectWrapper
        } catch (e: ComposeRuntimeException) {
            if (!e.isRecoverable()) {
                Logger3.instance.logError()
            }
            throw e
        }
    }

    suspend fun run(enabled: Boolean): Any {
        return when (variant.toInt()) {
            1 -> runCase1()
            else -> {
                // `enabled` is used only in this branch, and variant 1 ignores it.
                val componentName = ComponentName(context, RescheduleReceiver::class.java)
                val packageManager = context.packageManager
                ComponentUtils.setComponentEnabled(packageManager, componentName, enabled, PackageManager.DONT_KILL_APP)
            }
        }
    }
}
