package hu.torsalor.menetrend.ui.secondary.settings

import android.app.Activity
import android.os.Bundle

import c.RestartRunnable

class RestartActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defers the posted work by 100 ms through the decor view's message queue rather than
        // running it during onCreate.
        window.decorView.postDelayed(RestartRunnable(2, this@RestartActivity), 100)
    }

    /**
     * AppearancePreferenceFragment sets restarting to true before it starts this activity, so the
     * flag is already set by the time onCreate runs.
     */
    companion object {
        // Set when a restart of the app has been requested from the settings.
        var restarting = false
    }
}
