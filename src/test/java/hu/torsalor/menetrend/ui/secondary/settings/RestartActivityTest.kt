package hu.torsalor.menetrend.ui.secondary.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import hu.torsalor.menetrend.MainStart
import hu.torsalor.menetrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A changed theme or language takes effect through RestartActivity: the app starts afresh with it. */
@RunWith(RobolectricTestRunner::class)
class RestartActivityTest {

    /** The night mode is process-wide: the next test starts with the app's default again. */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun aDarkThemeChosenInTheSettingsIsAppliedWhenTheAppRestarts() {
        MainStart.serve()
        // Settings, "Appearance": the user picks the dark theme and leaves the screen.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val headers = settings.get().supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        headers.findPreference<Preference>("header_appearance")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val appearance = settings.get().supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val theme = appearance.findPreference<ListPreference>("app_theme")!!
        // The "restart needed" row shows only once a setting that needs a restart has changed.
        val warning = appearance.findPreference<Preference>("app_restart_warning")!!
        assertFalse(warning.isVisible)
        if (theme.callChangeListener("dark")) theme.value = "dark"
        assertTrue(warning.isVisible)
        // The row's entrance ends before the settings are left.
        shadowOf(Looper.getMainLooper()).idle()
        settings.pause()

        val restart = shadowOf(settings.get()).nextStartedActivity
        assertEquals(RestartActivity::class.java.name, restart.component!!.className)
        val activity = Robolectric.buildActivity(RestartActivity::class.java, restart).setup().get()
        val shadow = shadowOf(activity)
        assertNull(shadow.nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val intent = shadow.nextStartedActivity
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", intent.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, intent.flags and flags)
        assertTrue(activity.isFinishing)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // The app opened afresh in the dark: the favourites' text can be read against the background behind it.
        val main = MainStart.open(null)
        val empty = textView(main.window.decorView, main.getString(R.string.favorites_empty_title))!!
        assertTrue(ColorUtils.calculateContrast(empty.currentTextColor, behind(empty)) >= 3.0)
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The colour behind a view: the nearest background colour of it or its parents, else the window's. */
    private fun behind(view: View): Int {
        var v: View? = view
        while (v != null) {
            (v.background as? ColorDrawable)?.let { if (Color.alpha(it.color) == 255) return it.color }
            v = v.parent as? View
        }
        return (view.rootView.background as ColorDrawable).color
    }
}
