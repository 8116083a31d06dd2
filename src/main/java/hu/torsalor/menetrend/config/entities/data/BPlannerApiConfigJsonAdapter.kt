/*
 * Converts BPlannerApiConfig to and from JSON, with base_api_url required and api_key, app_version
 * and limits optional. fromJson records in a bitmask which optional keys were read. If all were
 * read, it calls the constructor directly; otherwise it calls Kotlin's synthetic defaults
 * constructor through a reflectively found, cached reference. toJson hands all four fields to the
 * writer, nulls included.
 */
package hu.torsalor.menetrend.config.entities.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.config.entities.data.BPlannerApiConfig.Limits
import java.lang.reflect.Constructor

class BPlannerApiConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BPlannerApiConfig>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("base_api_url", "api_key", "app_version", "limits")

  private val baseApiUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "baseApiUrl")

  /**
   * A null read through this adapter is stored as is, while base_api_url and limits throw on null.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "apiKey")

  private val limitsAdapter: JsonAdapter<Limits> =
      moshi.adapter(Limits::class.java, emptySet(), "limits")

  @Volatile
  private var constructorRef: Constructor<BPlannerApiConfig>? = null

  override fun fromJson(reader: JsonReader): BPlannerApiConfig {
    var baseApiUrl: String? = null
    var apiKey: String? = null
    var appVersion: String? = null
    var limits: Limits? = null
    // A set bit means "use the default": bit 1 is apiKey, bit 2 appVersion and bit 3 limits.
    // baseApiUrl has no default and so has no bit.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> baseApiUrl = baseApiUrlAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("baseApiUrl", "base_api_url", reader)
        1 -> {
          apiKey = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          appVersion = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          limits = limitsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("limits", "limits", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 has bits 1 to 3 cleared, so every optional key was present. Example: a JSON
    // object with only base_api_url and api_key gives 0xfffffffd, so the else branch runs and
    // Kotlin supplies null for appVersion and Limits() for limits.
    return if (mask == 0xfffffff1.toInt()) {
      BPlannerApiConfig(
          baseApiUrl = baseApiUrl ?: throw Util.missingProperty("baseApiUrl", "base_api_url", reader),
          apiKey = apiKey,
          appVersion = appVersion,
          limits = limits as Limits
      )
    } else {
      val localConstructor = constructorRef ?:
          BPlannerApiConfig::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Limits::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      // The mask and a null marker follow the real arguments. A null limits passed here is
      // replaced by its default because bit 3 is still set.
      localConstructor.newInstance(
          baseApiUrl ?: throw Util.missingProperty("baseApiUrl", "base_api_url", reader),
          apiKey,
          appVersion,
          limits,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BPlannerApiConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base_api_url")
    baseApiUrlAdapter.toJson(writer, value.baseApiUrl)
    writer.name("api_key")
    stringAdapter.toJson(writer, value.apiKey)
    writer.name("app_version")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("limits")
    limitsAdapter.toJson(writer, value.limits)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BPlannerApiConfig)"
}
