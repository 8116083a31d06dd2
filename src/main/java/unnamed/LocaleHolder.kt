package unnamed

/**
 * The app's current locale id ("en", "hu", ...), set by App at start and on locale changes and read
 * when a localized text picks its translation.
 */
object LocaleHolder {
    @JvmStatic
    var localeId: String = "en"
}
