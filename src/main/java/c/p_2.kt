package c

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/**
 * Runnable posted by RestartActivity (kind 2): starts the app's launcher activity on a new task,
 * so every screen is built again with the changed appearance settings, and closes itself.
 */
class p_2(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (kind != 2) return
        val intent = Intent()
            .setComponent(ComponentName(activity, "hu.torsalor.menetrend.gui.BootstrapActivity"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
