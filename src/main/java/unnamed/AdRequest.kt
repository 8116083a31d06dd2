package unnamed

import android.os.Bundle

/**
 * An ad request as AdManager builds it: the ad unit and its targeting.
 */
class AdRequest(
    val adUnitId: String,
    val categoryExclusions: Set<String>,
    val contentUrl: String?,
    val customTargeting: Map<String, String>,
    val extras: Bundle,
    val keywords: Set<String>,
    val neighboringContentUrls: Set<String>,
    val adSourceExtras: Map<String, Bundle>,
    val requestAgent: String?,
)

/**
 * A banner ad request: an AdRequest's fields with the banner's size and the sizes it accepts.
 */
class BannerAdRequest(
    val adUnitId: String,
    val categoryExclusions: Set<String>,
    val contentUrl: String?,
    val customTargeting: Map<String, String>,
    val extras: Bundle,
    val keywords: Set<String>,
    val neighboringContentUrls: Set<String>,
    val adSourceExtras: Map<String, Bundle>,
    val requestAgent: String?,
    val adSize: BannerSize,
    val adSizes: List<BannerSize>,
    val placementId: String?,
    val manualImpressions: Boolean,
)

/** A failed ad load: the load error RescheduleContinuation kind 1 and the rewarded ads screen's toast read. */
class AdLoadException(message: String) : ComposeRuntimeException(message)
