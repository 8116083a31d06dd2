/*
 * Holds one device and app report whose JSON keys are dotted names such as "device.codename". The
 * secondary constructor takes only the request source and the geocoder status from the caller. It
 * fills the device and OS fields from android.os.Build and the app fields from fixed literals.
 */
package hu.torsalor.menetrend.colibri.heimdall.model

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Telemetry(
    @Json(name = "device.codename")
    val deviceCodeName: String,
    @Json(name = "device.model")
    val deviceModel: String,
    @Json(name = "device.manufacturer")
    val deviceManufacturer: String,
    @Json(name = "os.version")
    val osVersion: Int,
    @Json(name = "os.geocoder.status")
    val osGeocoderStatus: String,
    @Json(name = "app.version.name")
    val appVersionName: String,
    @Json(name = "app.version.code")
    val appVersionCode: Int,
    @Json(name = "app.id")
    val appId: String,
    @Json(name = "request.source")
    val requestSource: String,
) {
    /**
     * The app id keeps only the segment after the last dot of the package-style string, because it
     * splits on "." and takes last(). The version name and code are literals, so they change only
     * when edited here.
     */
    constructor(
        requestSource: String,
        geocoderStatus: String,
    ) : this(
        deviceCodeName = Build.DEVICE,
        deviceModel = Build.MODEL,
        deviceManufacturer = Build.MANUFACTURER,
        osVersion = Build.VERSION.SDK_INT,
        osGeocoderStatus = geocoderStatus,
        appVersionName = "2026.3.8.14471",
        appVersionCode = 14471,
        appId = "hu.torsalor.menetrend.budapest".split(".").last(),
        requestSource = requestSource,
    )
}
