/*
 * Tracks ad and privacy consent by wrapping the consent library's ConsentInformation, reading TCF
 * strings through TcfConsentPreferences, and recording the outcome as timestamps and a state
 * string in the app's user and device preferences. requestConsentForm must run before
 * applyConsentStatus, showConsentForm or requestAdsConsent can see a real status.
 * applyConsentStatus maps that status to one of four state strings and passes it to
 * setAdPersonalisationState. That method writes the preferences, raises consent_sync_needed when
 * something changed, updates Firebase user properties and calls scheduleConsentSync, which
 * enqueues ConsentSyncWorker whenever the flag is set, both at object creation and after each
 * state write.
 */
package unnamed

import android.app.Activity
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity

import com.google.firebase.analytics.FirebaseAnalytics
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.helpers.consent.ConsentSyncWorker
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils

import java.util.LinkedHashSet
import java.util.Queue
import java.util.concurrent.Executor

import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

object ConsentManager {

    /**
     * Created once in init from the app context; init calls reset on it when the stored Google app
     * id differs from the current one.
     */
    @JvmField
    val consentController: ConsentInformation

    /**
     * Source of isGdprApplicable and of the IABTCF_* strings read by the three consent checks
     * below.
     */
    @JvmField
    val consentPrefs: TcfConsentPreferences

    /**
     * True when a postponement was stored less than 24 hours before init ran, in which case
     * isConsentGathered(false) treats consent as gathered. applyConsentStatus clears it when it
     * records any state other than a deny.
     */
    @JvmField
    var consentPostponed = false

    /**
     * Filled on the first isTosAccepted call and never re-read from preferences in this process.
     */
    @JvmField
    var cachedTosAccepted: Boolean? = null

    /**
     * Last state passed to setAdPersonalisationState; null until that method first loads
     * ads_personalisation_state.
     */
    @JvmField
    var cachedAdPersonalisationState: String? = null

    @JvmField
    var cachedFlag: Boolean? = null

    init {
        consentController = UserMessagingPlatform.getConsentInformation(AdEventFactory.getApp())
        consentPrefs = TcfConsentPreferences(AdEventFactory.getApp())

        // Stamps the first time this object is created on the device; an existing nonzero value is
        // kept.
        if (AdEventFactory.getApp().devicePreferences.prefs.getLong("ump_consent_initialized_date", 0L) == 0L) {
            AdEventFactory.getApp().devicePreferences.putLong(System.currentTimeMillis(), "ump_consent_initialized_date")
        }

        // Stored consent is reset when the Google app id changes
        val gmsAppId = AdEventFactory.getApp().getString(R.string.google_app_id)
        // A missing stored id reads as null and so also differs, which means on a first run the
        // postponement keys are removed, the id is stored and the library is reset.
        if (AdEventFactory.getApp().devicePreferences.prefs.getString("ump_consent_google_app_id", null) != gmsAppId) {
            AdEventFactory.getApp().userPreferences.edit()
                .remove("ump_consent_postponed_date")
                .remove("ump_consent_postponed_count")
                .apply()

            AdEventFactory.getApp().devicePreferences.edit()
                .putString("ump_consent_google_app_id", gmsAppId)
                .apply()

            // The consent library's stored consent (its cached form and stored status) is dropped,
            // so the new app id starts with no stored consent.
            consentController.reset()
        }

        // Postponed within the last 24 hours
        if (AdEventFactory.getApp().userPreferences.prefs.getLong("ump_consent_postponed_date", 0L) >=
            System.currentTimeMillis() - 86400000L
        ) {
            // Runs after the app id check, so a postponement date removed there reads 0 and leaves
            // this false; for example, a postponement one hour old sets it, one 25 hours old does
            // not.
            consentPostponed = true
        }

        // Launched so init does not wait for it; it enqueues work only if consent_sync_needed was
        // left set.
        AppScope.instance.launch {
            scheduleConsentSync()
        }
    }

    /**
     * With ignoreTimeout false, a postponement from the last 24 hours counts as gathered;
     * otherwise only a nonzero ump_consent_finished_date, written by setAdPersonalisationState,
     * does.
     */
    @JvmStatic
    fun isConsentGathered(ignoreTimeout: Boolean): Boolean {
        return ((!ignoreTimeout && consentPostponed) ||
            AdEventFactory.getApp().devicePreferences.prefs.getLong("ump_consent_finished_date", 0L) > 0)
    }

    /**
     * Once a request date exists it returns true without checking anything. Otherwise it writes
     * the date and returns true only when location permission is granted and notifications are
     * enabled; if either is missing it writes nothing and returns false, so the check repeats on
     * the next call.
     */
    @JvmStatic
    fun markPermissionsRequested(): Boolean {
        if (AdEventFactory.getApp().devicePreferences.prefs.getLong("permissions_requested_date", 0L) > 0) {
            return true
        }

        if (!AdEventFactory.getApp().hasLocationPermission() || !AdEventFactory.getApp().areNotificationsEnabled()) {
            return false
        }

        AdEventFactory.getApp().devicePreferences.putLong(System.currentTimeMillis(), "permissions_requested_date")
        return true
    }

    /**
     * True only after a state was recorded and hasPersonalisedAdsConsent passes, which it always
     * does when GDPR does not apply.
     */
    fun isAdsConsentComplete(): Boolean {
        return AdEventFactory.getApp().devicePreferences.prefs.getLong("ump_consent_finished_date", 0L) > 0 &&
            hasPersonalisedAdsConsent()
    }

    /**
     * Throws NullPointerException if user_id or device_id is not stored. The three dates are
     * converted from milliseconds to seconds, so an unset date becomes 0, and the state stays null
     * until one was stored.
     */
    fun getConsentInfo(): ConsentInfo {
        return ConsentInfo(
            AdEventFactory.getApp().userPreferences.prefs.getString("user_id", null)!!,
            AdEventFactory.getApp().devicePreferences.prefs.getString("device_id", null)!!,
            AdEventFactory.getApp().getClientVersion(),
            CompatibilityUtils.INSTANCE.isInFirebaseTestLab(),
            ConsentDates(
                AdEventFactory.getApp().userPreferences.prefs.getLong("tos_accepted_date", 0) / 1000,
                AdEventFactory.getApp().userPreferences.prefs.getLong("ads_accepted_date", 0) / 1000,
                AdEventFactory.getApp().userPreferences.prefs.getLong("ads_personalisation_date", 0) / 1000,
                AdEventFactory.getApp().userPreferences.prefs.getString("ads_personalisation_state", null)
            )
        )
    }

    fun applyConsentStatus(ignoreState: Boolean) {
        // With no update requested in this process the library reports status 0 (unknown), so a
        // status stored in an earlier session is ignored until requestConsentForm has run.
        val status = consentController.consentStatus
        // Any status other than 3 or 1 leaves preferences and postponement untouched.
        when (status) {
            3 -> {
                // Personalised ads
                if (hasPersonalisedAdsConsent()) {
                    setAdPersonalisationState(
                        "ump-pa",
                        ignoreState
                    )
                }
                // Non-personalised ads
                else if (hasAdPersonalisationConsent()) {
                    setAdPersonalisationState(
                        "ump-npa",
                        ignoreState
                    )
                }
                // Disabled ads
                else {
                    setAdPersonalisationState(
                        "ump-deny",
                        ignoreState
                    )
                    // A deny returns before the postponement is cleared, so consentPostponed and
                    // the stored postponement keys stay as they were.
                    return
                }
            }
            1 -> {
                // Consent not required
                setAdPersonalisationState("ump-noeu", ignoreState)
            }
            else -> {
                return
            }
        }

        // Reached only after a personalised, non-personalised or not-required state was recorded.
        consentPostponed = false

        AdEventFactory.getApp().userPreferences.edit()
            .remove("ump_consent_postponed_date")
            .remove("ump_consent_postponed_count")
            .apply()
    }

    /**
     * Outside GDPR always true; inside it, true when TcfConsentPreferences.hasVendor finds the
     * vendor in either the consent or the legitimate-interest string. A missing string is read as
     * empty.
     */
    fun hasVendorConsent(vendorId: Int): Boolean {
        if (consentPrefs.isGdprApplicable()) {
            val prefs: SharedPreferences = consentPrefs.prefs
            val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val vendorConsent = TcfConsentPreferences.hasVendor(vendorId, vendorConsents)
            val vendorLegitimateInterest = TcfConsentPreferences.hasVendor(vendorId, vendorLegitimateInterests)
            if (!vendorConsent && !vendorLegitimateInterest) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isTosAccepted(): Boolean {
        if (cachedTosAccepted == null) {
            // Compared against a fixed cutoff; a missing date reads 0 and gives false.
            cachedTosAccepted = AdEventFactory.getApp().userPreferences.prefs.getLong("tos_accepted_date", 0) >=
                1548360000000L
        }
        return cachedTosAccepted!!
    }

    /**
     * Suspends in suspendCoroutine with builder-default parameters; the coroutine continues only
     * when the continuation handed to onSuccess or onFailure is resumed, since nothing here
     * resumes it.
     */
    suspend fun requestConsentForm(activity: Activity) {
        val params = ConsentRequestParameters.Builder().build()
        suspendCoroutine<Any?> { continuation ->
            val onSuccess = MenuCallbackHandler(continuation)
            val onFailure = ResultCallback(continuation, 0.toByte())
            // From this call on, applyConsentStatus and showConsentForm read the stored status
            // instead of 0.
            consentController.requestConsentInfoUpdate(activity, params, onSuccess, onFailure)
        }
    }

    /**
     * Does nothing unless consent_sync_needed is true. Each call that gets past the check enqueues
     * a new one-time request with plain enqueue, so several calls add separate requests.
     */
    @JvmStatic
    fun scheduleConsentSync() {
        if (!AdEventFactory.getApp().userPreferences.prefs.getBoolean("consent_sync_needed", false)) {
            return
        }

        // The sync runs only on a connected network
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val builder = OneTimeWorkRequest.Builder(ConsentSyncWorker::class.java)
        builder.setConstraints(constraints)
        val request = builder.build()

        WorkManager.getInstance(
            AdEventFactory.getApp()
        ).enqueue(
            request
        )
    }

    /**
     * Any string other than the four accepted ones is reported through Failures.invalidArgument,
     * and nothing is written.
     */
    fun setAdPersonalisationState(adPersonalisation: String, ignoreState: Boolean) {
        if (adPersonalisation != "ump-pa" &&
            adPersonalisation != "ump-npa" &&
            adPersonalisation != "ump-noeu" &&
            adPersonalisation != "ump-deny"
        ) {
            Failures.invalidArgument("Invalid adPersonalisationState: $adPersonalisation")
            return
        }

        // Loaded lazily, so the first call compares against the stored state rather than null.
        if (cachedAdPersonalisationState == null) {
            cachedAdPersonalisationState = AdEventFactory.getApp().userPreferences.prefs.getString(
                "ads_personalisation_state",
                null
            )
        }

        // Example: a stored 'ump-npa' followed by a new 'ump-pa' gives true, while 'ump-pa' again
        // gives false unless the first-acceptance branch below sets it.
        var changed = cachedAdPersonalisationState != adPersonalisation
        cachedAdPersonalisationState = adPersonalisation

        // The first non-deny state stamps ads_accepted_date and always counts as a change; a deny
        // never stamps it.
        if (adPersonalisation != "ump-deny" &&
            AdEventFactory.getApp().userPreferences.prefs.getLong("ads_accepted_date", 0) == 0L
        ) {
            AdEventFactory.getApp().userPreferences.putLong(System.currentTimeMillis(), "ads_accepted_date")
            changed = true
        }

        // These writes happen on every valid call, even when nothing changed; the finished date is
        // what makes isConsentGathered and isAdsConsentComplete report true.
        AdEventFactory.getApp().userPreferences.putLong(System.currentTimeMillis(), "ads_personalisation_date")
        AdEventFactory.getApp().userPreferences.putString("ads_personalisation_state", adPersonalisation)

        AdEventFactory.getApp().devicePreferences.putLong(
            System.currentTimeMillis(),
            "ump_consent_finished_date"
        )
        AdEventFactory.getApp().devicePreferences.putInt(
            15074,
            "ump_consent_finished_app_version"
        )

        // The flag is only ever set here, never cleared; ignoreState forces a sync even for an
        // unchanged state, as showConsentForm does for status 1.
        if (changed || ignoreState) {
            AdEventFactory.getApp().userPreferences.putBoolean("consent_sync_needed", true)
        }

        // Read after the finished date was written, so this property reflects only
        // hasPersonalisedAdsConsent.
        val firebaseAnalytics: FirebaseAnalytics = AnalyticsTracker.firebaseAnalytics
        firebaseAnalytics.setUserProperty(
            "allow_personalized_ads",
            isAdsConsentComplete().toString()
        )
        synchronized(AnalyticsTracker) {
            firebaseAnalytics.setUserProperty(
                "xu_personalised_ads",
                adPersonalisation
            )
        }

        // The changes should be synchronised as soon as possible
        scheduleConsentSync()
    }

    /**
     * Outside GDPR always true. Inside it, hasPurposes gets the set {1} and hasLegitimate gets {2,
     * 7, 9, 10}, both evaluated with vendor 755's consent and legitimate-interest flags.
     * applyConsentStatus uses this as the fallback that yields 'ump-npa'.
     */
    @JvmStatic
    fun hasAdPersonalisationConsent(): Boolean {
        if (consentPrefs.isGdprApplicable()) {
            val prefs: SharedPreferences = consentPrefs.prefs
            val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val vendorConsent = TcfConsentPreferences.hasVendor(755, vendorConsents)
            val vendorLegitimateInterest = TcfConsentPreferences.hasVendor(755, vendorLegitimateInterests)
            if (!TcfConsentPreferences.hasPurposes(purposeConsents, setOf(1), vendorConsent) ||
                !TcfConsentPreferences.hasLegitimate(
                    purposeConsents,
                    purposeLegitimateInterests,
                    setOf(2, 7, 9, 10),
                    vendorConsent,
                    vendorLegitimateInterest
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Same checks as hasAdPersonalisationConsent, except that hasPurposes gets {1, 3, 4}; passing
     * them yields 'ump-pa' in applyConsentStatus.
     */
    fun hasPersonalisedAdsConsent(): Boolean {
        if (consentPrefs.isGdprApplicable()) {
            val prefs: SharedPreferences = consentPrefs.prefs
            val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests = prefs.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val vendorConsent = TcfConsentPreferences.hasVendor(755, vendorConsents)
            val vendorLegitimateInterest = TcfConsentPreferences.hasVendor(755, vendorLegitimateInterests)
            if (!TcfConsentPreferences.hasPurposes(purposeConsents, setOf(1, 3, 4), vendorConsent) ||
                !TcfConsentPreferences.hasLegitimate(
                    purposeConsents,
                    purposeLegitimateInterests,
                    setOf(2, 7, 9, 10),
                    vendorConsent,
                    vendorLegitimateInterest
                )
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Requests an update first so that the status below is the stored one. For status 1 it records
     * 'ump-noeu' with ignoreState true, which marks a sync even when the state is unchanged, and
     * returns without loading a form. Otherwise it suspends until the continuation given to
     * onLoaded or onFailed is resumed.
     */
    suspend fun showConsentForm(activity: FragmentActivity) {
        requestConsentForm(activity)

        // The same status as applyConsentStatus reads: 0 until an update was requested.
        if (consentController.consentStatus == 1) {
            // Nothing to show
            applyConsentStatus(true)
            return
        }

        suspendCoroutine<Any?> { resultWrapper ->
            val onLoaded = ViewHelper(activity, resultWrapper, 12.toByte())
            val onFailed = TaggedWrapper(resultWrapper, 18.toByte())
            UserMessagingPlatform.loadConsentForm(activity, onLoaded, onFailed)
        }
    }

    /**
     * hasDenied is taken right after the update and handed to PrivacyFormResult. When ads can be
     * requested, the result completes with null at once; otherwise the privacy options form is
     * shown, and its dismissal passes either the error or null.
     */
    suspend fun requestAdsConsent(activity: FragmentActivity) {
        requestConsentForm(activity)

        val hasDenied = !consentController.canRequestAds()
        suspendCoroutine<Any?> { resultWrapper ->
            val result = PrivacyFormResult(resultWrapper, hasDenied)
            if (consentController.canRequestAds()) {
                result.complete(null)
            } else {
                // The privacy options form; its dismissal (with or without an error) completes.
                UserMessagingPlatform.showPrivacyOptionsForm(activity) { error -> result.complete(error) }
            }
        }
    }
}
