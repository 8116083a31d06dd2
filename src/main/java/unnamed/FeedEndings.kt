package unnamed

/**
 * Ad unit ids by ad key (AppHelper's SharedCompanion.getAdUnitId means the same): the app config's
 * AdMob unit for the key, or null when it has none.
 */
object FeedEndings {
    @JvmStatic
    fun adUnitId(key: String): String? = ConfigManager.appConfig.ads.admob.adUnitIds[key]
}
