package unnamed

/**
 * The vehicle list view model's location hooks: onSensorChanged runs when the location tracker accepts
 * a new current location (AccuracyChecker.checkAccuracy); release stops its refresh.
 */
interface VehicleSensorHooks : AccuracyChecker {
    fun onSensorChanged()

    fun release()

    override fun checkAccuracy() = onSensorChanged()
}
