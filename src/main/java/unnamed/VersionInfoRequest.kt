package unnamed

import android.os.Build

class VersionInfoRequest(@JvmField val languageCode: String, @JvmField val countryCode: String, @JvmField val timeZone: String, @JvmField val sdkVersion: Int, @JvmField val buildId: String, completion: Continuation?)
    : SuspendLambda(1, completion), ComposableFunction1 {

    @JvmField var started = false

    override fun create(completion: Continuation): Continuation = VersionInfoRequest(languageCode, countryCode, timeZone, sdkVersion, buildId, completion)
    override fun invoke(p1: Any?): Any? = (create(p1 as Continuation) as VersionInfoRequest).invokeSuspend(Unit)

    /**
     * started records that fetchAnnouncements was called; on re-entry the passed result is the
     * response, returned after the failure check.
     */
    override fun invokeSuspend(result: Any?): Any? =
        when {
            started -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                val service = ApiServiceProvider.get()
                // Set before the call so a suspended call resumes into the started branch.
                started = true
                // Also sends the platform name and the device OS release.
                service.fetchAnnouncements(
                    languageCode,
                    countryCode,
                    15074,
                    timeZone,
                    "android",
                    sdkVersion,
                    Build.VERSION.RELEASE,
                    buildId,
                    this,
                )
            }
        }
}
