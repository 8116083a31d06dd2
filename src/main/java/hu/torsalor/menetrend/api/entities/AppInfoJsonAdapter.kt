/*
 * Converts AppInfo to and from a JSON object with Moshi. fromJson reads the two snake_case keys in
 * any order and skips unknown keys. It records in a bit mask which keys were seen, and toJson
 * writes both keys back. When both keys appear it calls the primary constructor. Otherwise it
 * looks up the defaulting constructor by reflection, caches it, and passes the mask so that absent
 * properties get their defaults.
 */
package hu.torsalor.menetrend.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latest_app_version", "required_app_version_for_updates")

  private val latestAppVersionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "latestAppVersion")

  @Volatile
  private var constructorRef: Constructor<AppInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AppInfo)"

  override fun fromJson(reader: JsonReader): AppInfo {
    var latestAppVersion: Int? = null
    var requiredAppVersionForUpdates: Int? = null
    // Starts with every bit set. Bit 0 clears when latest_app_version is read and bit 1 when
    // required_app_version_for_updates is read, even if the value is JSON null. Reading both gives
    // 0xFFFFFFFC, and reading only the first gives 0xFFFFFFFE.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latestAppVersion = latestAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // The same nullable Int adapter serves both fields because they share a type.
          requiredAppVersionForUpdates = latestAppVersionAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return if (mask0 == 0xFFFFFFFC.toInt()) {
      AppInfo(latestAppVersion, requiredAppVersionForUpdates)
    } else {
      // Some properties were absent: use the synthetic constructor that applies the defaults
      val constructor = constructorRef ?: AppInfo::class.java.getDeclaredConstructor(
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
      constructor.newInstance(latestAppVersion, requiredAppVersionForUpdates, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AppInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("latest_app_version")
    latestAppVersionAdapter.toJson(writer, value.latestAppVersion)
    writer.name("required_app_version_for_updates")
    latestAppVersionAdapter.toJson(writer, value.requiredAppVersionForUpdates)
    writer.endObject()
  }
}
