package hu.torsalor.menetrend.ui.secondary.shortcuts

import android.content.Intent
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.ui.secondary.Contrast
import hu.torsalor.menetrend.ui.secondary.Taps
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PlanTier
import unnamed.ProStatusManager
import unnamed.ShortcutKinds
import unnamed.ShortcutRepository

/** Launcher shortcuts; a subscriber taps one on the shortcut settings screen and the launcher gets it. */
@RunWith(RobolectricTestRunner::class)
class ShortcutSettingsActivityTest {

    @After
    fun backToUnpaid() {
        ProStatusManager.currentTier = PlanTier.FREE
    }

    @Test
    @Config(qualifiers = "night")
    fun subscriberAddsTheSearchShortcutAndTheLauncherOpensTheAppWithIt() {
        // Test code alone sets a paid plan: region and search shortcuts need tier 2.
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER
        val activity = Robolectric.buildActivity(ShortcutSettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // In the dark theme its pin buttons read on the dark window.
        assertTrue(Contrast.onWindow(activity.window.decorView, "Pin ") >= 4.5)

        Taps.tap(activity.window.decorView, activity.getString(R.string.shortcut_search))

        // The add runs in the screen's lifecycle scope; the stored choice is written on a background thread.
        for (i in 0 until 50) {
            if (ShortcutManagerCompat.getDynamicShortcuts(activity).isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val published = ShortcutManagerCompat.getDynamicShortcuts(activity)
        assertEquals(listOf("search"), published.map { it.id })
        assertEquals(activity.getString(R.string.shortcut_search), published[0].shortLabel.toString())
        val intent = published[0].intent
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", intent.component!!.className)
        Taps.close(activity)
    }

    @Test
    fun whenThePaidPlanEndsOpeningTheSettingsRemovesThePublishedShortcuts() {
        ProStatusManager.currentTier = PlanTier.SUBSCRIBER
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        assertTrue(runBlocking { ShortcutRepository.requestIcon(ShortcutKinds.FAVORITES) })
        assertTrue(ShortcutManagerCompat.getDynamicShortcuts(context).any { it.id == "favorites" })

        ProStatusManager.currentTier = PlanTier.FREE
        Robolectric.buildActivity(ShortcutSettingsActivity::class.java).setup()

        // The settings screen republishes in the background; below tier 2 that is the empty set.
        for (i in 0 until 50) {
            if (ShortcutManagerCompat.getDynamicShortcuts(context).isEmpty()) return
            Thread.sleep(100)
        }
        throw AssertionError("still published: " + ShortcutManagerCompat.getDynamicShortcuts(context).map { it.id })
    }
}
