package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager

/** Turns one of the app's own components (a receiver) on or off (PackageManager.setComponentEnabledSetting). */
object ComponentUtils {
    @JvmStatic
    fun setComponentEnabled(packageManager: PackageManager, component: ComponentName, enabled: Boolean, flags: Int) {
        val state = if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        packageManager.setComponentEnabledSetting(component, state, flags)
    }
}
