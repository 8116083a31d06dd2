package unnamed

import com.google.android.ump.FormError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The end of ConsentManager.requestAdsConsent: once the privacy options form is dismissed (or was
 * not needed), the consent status is applied again (forcing a sync when the user had denied ads
 * before) and the caller resumes with the form's error, if any.
 */
class PrivacyFormResult(
    private val continuation: Continuation<Any?>,
    private val hasDenied: Boolean,
) {
    fun complete(error: FormError?) {
        ConsentManager.applyConsentStatus(hasDenied)
        continuation.resume(error)
    }
}
