package unnamed

/**
 * A mobility provider's (brand's) resources: its map icon ("ic_mobility_<brand>", greyed when asked;
 * a brand without its own icon gets the generic one) and its label string
 * ("mobility_vehicle_label_<brand>", else the default label).
 */
object ClassifierKt {
    @JvmStatic
    fun iconFor(brand: String?, greyed: Boolean): Int {
        val suffix = if (greyed) "_greyed" else ""
        return resource("ic_mobility_" + brand.orEmpty() + suffix, "drawable")
            ?: resource("ic_mobility_generic$suffix", "drawable")
            ?: 0
    }

    @JvmStatic
    fun labelFor(brand: String?): Int =
        resource("mobility_vehicle_label_" + brand.orEmpty(), "string")
            ?: R.string.mobility_vehicle_label_default

    @JvmStatic
    fun getBikeNameRes(brand: String?): Int = labelFor(brand)

    private fun resource(name: String, type: String): Int? {
        val context = AdEventFactory.getAppContext()
        return context.resources.getIdentifier(name, type, context.packageName).takeIf { it != 0 }
    }
}
