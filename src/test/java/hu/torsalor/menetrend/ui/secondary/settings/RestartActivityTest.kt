package hu.torsalor.menetrend.ui.secondary.settings

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A changed theme or language takes effect through RestartActivity: the app starts afresh. */
@RunWith(RobolectricTestRunner::class)
class RestartActivityTest {

    @Test
    fun restartRelaunchesTheAppOnANewTaskAfterTheDelay() {
        val activity = Robolectric.buildActivity(RestartActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        assertNull(shadow.nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val intent = shadow.nextStartedActivity
        assertEquals("hu.torsalor.menetrend.gui.BootstrapActivity", intent.component!!.className)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, intent.flags and flags)
        assertTrue(activity.isFinishing)
    }
}
