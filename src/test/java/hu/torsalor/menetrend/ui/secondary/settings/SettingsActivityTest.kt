/*
 * Drives SettingsActivity under Robolectric, where the headers list sits in android.R.id.content
 * and clicking a header swaps in that section's fragment. After each click or up-navigation the
 * main looper is idled so the fragment change has run, and the fragment is then read back from
 * android.R.id.content. The action bar title follows the shown fragment: the header's title for a
 * section, and the settings drawer string for the headers. One test seeds a cached map tile and
 * waits while clearing removes it, and another opens a section straight from an intent extra and
 * checks its title survives recreation.
 */
package hu.torsalor.menetrend.ui.secondary.settings

import android.content.Intent
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.MainStart
import hu.torsalor.menetrend.launch.LaunchMain
import hu.torsalor.menetrend.ui.secondary.Taps
import hu.torsalor.menetrend.ui.secondary.settings.fragments.DirectionsPreferenceFragment
import hu.torsalor.menetrend.ui.secondary.settings.fragments.PrivacyPreferenceFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsSection

/** Settings; each section opens from the headers list, and the privacy section's "clear offline map cache" empties the map tile cache. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun clearingTheOfflineMapCacheDeletesTheCachedTiles() {
        MainStart.serve()
        // Any file under map-tiles/main would do; the test only checks that it and its directory
        // disappear.
        val tile = File(App.instance.cacheDir, "map-tiles/main/12/2262/1432.png")
        tile.parentFile!!.mkdirs()
        // The tile's content doesn't matter, so 16 zero bytes are written.
        tile.writeBytes(ByteArray(16))

        // Drawer item 10 opens the headers list; the user picks "Privacy".
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Idling lets the headers fragment attach before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val headers = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        headers.findPreference<Preference>("header_privacy")!!.performClick()
        // The click only schedules the fragment change; idling runs it.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        assertTrue(fragment is PrivacyPreferenceFragment)
        // Its first row reads the privacy text.
        Taps.settle()
        // Taps.settle runs first, because the privacy text is read from the visible views.
        assertTrue(LaunchMain.texts(activity.window.decorView).contains(activity.getString(R.string.privacy_info_text)))

        val clear = fragment.findPreference<Preference>("map_offline_clear_cache")!!
        clear.performClick()
        // Right after the click the row shows the clearing summary and is disabled, before any
        // deletion finishes.
        assertEquals(activity.getString(R.string.clearing_map_cache), clear.summary)
        assertFalse(clear.isEnabled)
        // The deletion finishes later, so the test polls until the tile is gone.
        MainStart.await { !tile.exists() }
        // The whole map-tiles/main directory is removed, not just the tile.
        assertFalse(File(App.instance.cacheDir, "map-tiles/main").exists())
        // The map library's ambient cache is cleared next; its answer ends the row's wait.
        MainStart.await { activity.getString(R.string.done) == clear.summary.toString() }
    }

    @Test
    fun everySectionOpensFromTheHeadersWithItsPreferences() {
        MainStart.serve()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each of the six headers is opened from the headers list and then left with up.
        for (header in listOf("header_appearance", "header_general", "header_planner", "header_notifications", "header_privacy", "header_updates")) {
            // The headers fragment is looked up again each pass, since up-navigation brings the
            // headers list back into the container.
            val headers = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
            headers.findPreference<Preference>(header)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val section = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
            // The header's fragment attribute must name the class of the section that was shown,
            // and the assertion message is the header key.
            assertEquals(header, headers.findPreference<Preference>(header)!!.fragment, section.javaClass.name)
            // Each section has at least one preference.
            assertTrue(header, section.preferenceScreen.preferenceCount > 0)
            // The action bar names the section, and its up button leads back to the headers, titled "Settings".
            assertEquals(headers.findPreference<Preference>(header)!!.title, activity.supportActionBar!!.title)
            activity.onSupportNavigateUp()
            shadowOf(Looper.getMainLooper()).idle()
            // After up, the title is back to the settings drawer string.
            assertEquals(activity.getString(R.string.drawer_item_settings), activity.supportActionBar!!.title)
        }
        // The up arrow is shown even on the headers list; the infix and binds tighter than !=, so
        // the masked flag is what gets compared with 0.
        assertTrue(activity.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        activity.onSupportNavigateUp()
        // Up on the headers list finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSectionOpenedStraightShowsItsOwnTitle() {
        MainStart.serve()
        // The planner's settings button opens the settings at the planner section.
        val intent = Intent(App.instance, SettingsActivity::class.java).putExtra(SettingsActivity.EXTRA_INITIAL_FRAGMENT, SettingsSection.DIRECTIONS)
        val controller = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is DirectionsPreferenceFragment)
        assertEquals("Planner", activity.supportActionBar!!.title)
        // Turned (the activity made again), the section keeps its title.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate rebuilds the activity, and the new instance from controller.get() still shows
        // "Planner".
        assertEquals("Planner", controller.get().supportActionBar!!.title)
    }
}
