package unnamed

/**
 * The donation screen's product state before anything has loaded (SubscriptionRepository.productState): no billing
 * error, not grandfathered, no product offered.
 */
object AppHelperDefaults {
    @JvmField
    val DEFAULT = SubscriptionOptions(null, false, null, null, null, null)
}
