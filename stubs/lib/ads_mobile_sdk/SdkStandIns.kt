package ads_mobile_sdk

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The SDK's start: it needs the ads service, so initializing does nothing.
 */
object MobileAdsInitializer {
    @JvmStatic
    fun initialize(context: Context, appId: String) {
    }
}

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The global request configuration: the highest content rating allowed, the test device ids and
 * the child-directed treatment.
 */
class AdRequestConfig(val maxAdContentRating: ContentRating, val testDeviceIds: List<String>, val childTreatment: ChildTreatment)

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The content ratings a request configuration may cap ads at.
 */
enum class ContentRating { MAX_AD_CONTENT_RATING_UNSPECIFIED }

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The child-directed treatment of a request configuration.
 */
enum class ChildTreatment { DEFAULT }

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The "absent" value of the SDK's optional factories.
 */
object SdkFactories {
    @JvmField
    val ABSENT: Any? = null
}

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The empty provider the mediation module is built from.
 */
object SdkProviders {
    @JvmField
    val EMPTY: Any? = null
}

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The coroutine context the SDK's load tasks start in.
 */
object SdkContexts {
    @JvmField
    val DEFAULT: CoroutineContext = EmptyCoroutineContext
}

/**
 * Stand-in for a part of Google's next-gen mobile ads SDK (not served; ads load nothing),
 * under the name AdManager gives it. The block that runs a load task in the loaders' scope (wrapped by vw2, which loads nothing).
 */
class SdkLoadBlock(val loaders: cm1, val task: cx3, val extra: Any?, val kind: Byte)
