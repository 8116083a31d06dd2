package mapsetup

/** Mapbox is initialised once per process; callers set this after Mapbox.getInstance. */
object MapboxSetup {
    @JvmField
    var initialized = false
}
