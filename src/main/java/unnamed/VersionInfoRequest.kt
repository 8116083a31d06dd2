/*
 * Wraps one announcements request as a single-argument suspend lambda. The first run gets the
 * service from ApiServiceProvider and calls fetchAnnouncements with the stored locale, time zone,
 * SDK version and build id plus fixed client values, passing itself as the continuation. Whatever
 * that call returns is handed back unchanged. On resumption started is already set, so the
 * delivered result is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.Build
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The suspend lambda's completion type. */
private typealias Continuation = kotlin.coroutines.Continuation<Any?>

class VersionInfoRequest(@JvmField val languageCode: String, @JvmField val countryCode: String, @JvmField val timeZone: String, @JvmField val sdkVersion: Int, @JvmField val buildId: String, completion: Continuation?)
    : SuspendLambda(1, completion), Function1<Continuation, Any?> {

    @JvmField var started = false

    // A fresh copy with started false, so each invoke begins a new request.
    override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> = VersionInfoRequest(languageCode, countryCode, timeZone, sdkVersion, buildId, completion as Continuation)
    override fun invoke(p1: Continuation): Any? = (create(p1) as VersionInfoRequest).invokeSuspend(Result.success(Unit))

    // getOrThrow rethrows a failed outcome before either branch runs.
    override fun invokeSuspend(outcome: Result<Any?>): Any? = outcome.getOrThrow().let { result ->
        when {
            started -> {
                ResultUtils.throwOnFailure(result)
                result
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                val service = ApiServiceProvider.get()
                // Set before the call so a resumption after suspension takes the first branch.
                started = true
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
}
