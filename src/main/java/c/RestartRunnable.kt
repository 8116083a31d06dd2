package c

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

import hu.torsalor.menetrend.App

/**
 * Runnable posted by RestartActivity (kind 2): applies the appearance settings as the app's start does
 * (language, theme, font size; the process lives on) and starts the app's launcher activity on a new
 * task, so every screen is built again with them, and closes itself.
 */
class RestartRunnable(private val kind: Int, private val activity: Activity) : Runnable {
    override fun run() {
        if (kind != 2) return
        val app = App.instance
        app.applyLanguage(app)
        app.applyTheme()
        app.applyFontSize()
        val intent = Intent()
            .setComponent(ComponentName(activity, "hu.torsalor.menetrend.gui.BootstrapActivity"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
