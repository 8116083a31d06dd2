/*
 * Decides, once the activity is resumed, whether to launch the in-app review flow, and records
 * each launch in preferences. The work runs through a chain of early returns: a five-second guard
 * against repeated starts, a two-second pause, then checks on session length, readiness, platform
 * support, ads or consent, accumulated usage and a rate limit that grows with each prompt already
 * shown. Only when every check passes is the flow launched, and the counters are saved only after
 * it returns without an exception. The class is a two-argument function object, so a launcher can
 * start it as a coroutine body through invoke.
 */
package unnamed

import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.withResumed
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.ProStatusManager as AppConfig

class ReviewPromptCoroutine(private val activity: ComponentActivity) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    /** The launcher's form (FragmentNavigator): the activity and the (unused) completion. */
    constructor(activity: ComponentActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    /** Runs the prompt as a coroutine body (a suspend lambda object the launcher starts). */
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // run is wrapped in a suspend lambda and started on the caller's continuation, so invoke
        // returns either the suspension marker or run's result.
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun run() {
        // Only continue once the activity is in the foreground
        activity.lifecycle.withResumed { }

        // Don't start another request shortly after the previous one
        if (ReviewPrompts.lastRun > SystemClock.elapsedRealtime() - 5.seconds.inWholeMilliseconds) {
            // For example, lastRun 10_000 and now 13_000 give 10_000 > 8_000, so this start is
            // dropped.
            return
        }
        // The stamp is set before the delay, so a second start during the two-second wait is also
        // turned away.
        ReviewPrompts.lastRun = SystemClock.elapsedRealtime()

        delay(2000.milliseconds)

        val lastUpdatedAt = ReviewPrompts.lastRequest ?: return
        val sessionTime = SystemClock.elapsedRealtime() - lastUpdatedAt
        if (sessionTime < DELAY_BEFORE_REVIEWS_MILLIS || !AppReadiness.isReady()) {
            return
        }
        if (!CompatibilityUtils.isGooglePlaySupportedByPlatform()) {
            return
        }

        // Passes when running in the test lab, when adFreeCount is at least 1, or when
        // personalisation consent is given.
        if (!CompatibilityUtils.INSTANCE.isInFirebaseTestLab() && AppConfig.instance.adFreeCount < 1
            && !ConsentManager.hasAdPersonalisationConsent()
        ) {
            return
        }

        // For example, a stored 1_700_000 ms plus a 120_000 ms session gives 1_820_000, which
        // reaches the 1_800_000 ms limit.
        val totalUsage = (ReviewPrompts.totalUsage
            ?: ReviewPrompts.preferences().getLong("total_usage_time_since_last_prompt", 0L)) + sessionTime
        if (totalUsage < USAGE_BEFORE_REVIEWS_SECONDS * 1000L) {
            return
        }

        val lastRequestedAt = ReviewPrompts.preferences().getLong("last_asked_for_review", 0L)
        val promptCount = ReviewPrompts.preferences().getInt("prompt_counter", 0)
        // The required pause grows with every prompt already shown
        val requiredDelay = (promptCount * RATE_LIMIT_SECONDS).coerceIn(RATE_LIMIT_SECONDS, FAR_FUTURE_SECONDS)
        // With promptCount 0 the pause is 5 days, with 3 it is 15 days, and with 7 it is capped at
        // 30 days; the saved time is in seconds.
        if (lastRequestedAt > System.currentTimeMillis() / 1000L - requiredDelay) {
            return
        }

        try {
            InAppReview.launchReviewFlow(activity)
        } catch (e: Exception) {
            // Cancellation ends quietly and any other failure is logged; either way the counters
            // stay unchanged.
            if (e !is CancellationException) {
                DebugLog.d()
            }
            return
        }

        // Saving the counters resets accumulated usage to zero and adds one to the prompt count
        // for the next rate limit.
        GlobalScope.launch {
            ReviewPrompts.preferences().edit()
                .putLong("last_asked_for_review", System.currentTimeMillis() / 1000L)
                .putInt("prompt_counter", promptCount + 1)
                .putLong("total_usage_time_since_last_prompt", 0L)
                .apply()
        }
    }

    /**
     * The rate limits are in seconds, the session delay is in milliseconds, and the usage limit is
     * in seconds, multiplied by 1000 before the check.
     */
    companion object {
        private const val RATE_LIMIT_SECONDS = 5 * 24 * 60 * 60 // 5 days
        private const val FAR_FUTURE_SECONDS = 30 * 24 * 60 * 60 // 30 days
        private const val DELAY_BEFORE_REVIEWS_MILLIS: Long = 30_000 // 30 sec
        private const val USAGE_BEFORE_REVIEWS_SECONDS = 1800 // 30 minutes
    }
}
