/*
 * Reads and writes AppConfig as a JSON object through Moshi, handing each key's value to a child
 * adapter taken from the shared Moshi instance. fromJson accepts keys in any order and skips
 * unknown keys. A required key with an explicit null is rejected at once, while a missing required
 * key is rejected only after the whole object is read. A bit mask records which defaulted keys,
 * iap and announcement, were actually present. That mask picks either the plain constructor or
 * Kotlin's synthetic defaults constructor, which is reached by reflection and cached.
 */
package hu.torsalor.menetrend.config.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import hu.torsalor.menetrend.config.entities.app.AboutConfig
import hu.torsalor.menetrend.config.entities.app.AdsConfig
import hu.torsalor.menetrend.config.entities.app.ColibriConfig
import hu.torsalor.menetrend.config.entities.app.IapConfig
import hu.torsalor.menetrend.config.entities.app.MapsConfig
import hu.torsalor.menetrend.config.entities.app.OverlayConfig

import java.lang.reflect.Constructor

internal class AppConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfig>() {
  @Volatile
  private var constructorRef: Constructor<AppConfig>? = null

  /**
   * The order of these names sets the indexes that selectName returns in fromJson, so 0 is version
   * and 6 is colibri; reordering them would break the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version", "about", "ads", "iap",
      "announcement", "maps", "colibri")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "version")

  private val aboutConfigAdapter: JsonAdapter<AboutConfig> =
      moshi.adapter<AboutConfig>(AboutConfig::class.java, emptySet(), "aboutConfig")

  private val adsAdapter: JsonAdapter<AdsConfig> = moshi.adapter<AdsConfig>(AdsConfig::class.java,
      emptySet(), "ads")

  /**
   * Unlike the required-field adapters, this one's result may be null, so an explicit "iap": null
   * is stored instead of throwing.
   */
  private val nullableIapConfigAdapter: JsonAdapter<IapConfig?> =
      moshi.adapter<IapConfig?>(IapConfig::class.java, emptySet(), "iap")

  private val nullableOverlayConfigAdapter: JsonAdapter<OverlayConfig?> =
      moshi.adapter<OverlayConfig?>(OverlayConfig::class.java, emptySet(), "announcement")

  private val mapsAdapter: JsonAdapter<MapsConfig> = moshi.adapter<MapsConfig>(MapsConfig::class.java,
      emptySet(), "maps")

  private val colibriAdapter: JsonAdapter<ColibriConfig> =
      moshi.adapter<ColibriConfig>(ColibriConfig::class.java, emptySet(), "colibri")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AppConfig").append(')') }

  /**
   * Each local starts at null so that, after the loop, an absent required key can be told apart
   * from one that was read.
   */
  override fun fromJson(reader: JsonReader): AppConfig {
    reader.beginObject()
    // All bits are set at first; a set bit means "use the default" for the parameter at that
    // index.
    var mask0 = -1
    var version: Int? = null
    var aboutConfig: AboutConfig? = null
    var ads: AdsConfig? = null
    var iap: IapConfig? = null
    var announcement: OverlayConfig? = null
    var maps: MapsConfig? = null
    var colibri: ColibriConfig? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws unexpectedNull here; a missing key falls through
        // to missingProperty after endObject.
        0 -> version = intAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version",
            reader)
        1 -> aboutConfig = aboutConfigAdapter.fromJson(reader) ?: throw unexpectedNull("aboutConfig",
            "about", reader)
        2 -> ads = adsAdapter.fromJson(reader) ?: throw unexpectedNull("ads", "ads", reader)
        3 -> {
          iap = nullableIapConfigAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          announcement = nullableOverlayConfigAdapter.fromJson(reader)
          // Mark the defaulted parameter as present
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> maps = mapsAdapter.fromJson(reader) ?: throw unexpectedNull("maps", "maps", reader)
        6 -> colibri = colibriAdapter.fromJson(reader) ?: throw unexpectedNull("colibri", "colibri",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value lets configs that carry extra keys still parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both optional keys read, mask0 is ~(8 or 16) = -25. If only iap was read, mask0 is ~8 =
    // -9, so bit 4 stays set and the synthetic constructor defaults announcement to null.
    if (mask0 == (1 shl 3 or (1 shl 4)).inv()) {
      // All parameters with defaults were read, invoke the constructor directly
      return AppConfig(
          version = version ?: throw missingProperty("version", "version", reader),
          aboutConfig = aboutConfig ?: throw missingProperty("aboutConfig", "about", reader),
          ads = ads ?: throw missingProperty("ads", "ads", reader),
          iap = iap,
          announcement = announcement,
          maps = maps ?: throw missingProperty("maps", "maps", reader),
          colibri = colibri ?: throw missingProperty("colibri", "colibri", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AppConfig> = this.constructorRef
          ?: AppConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              AboutConfig::class.java, AdsConfig::class.java, IapConfig::class.java,
              OverlayConfig::class.java, MapsConfig::class.java, ColibriConfig::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The constructor is looked up once and stored, so later parses skip the
                // reflection lookup.
                this.constructorRef = it }
      // Arguments follow the declaration order, then the mask and a null marker that fills the
      // synthetic constructor's last parameter.
      return localConstructor.newInstance(
          version ?: throw missingProperty("version", "version", reader),
          aboutConfig ?: throw missingProperty("aboutConfig", "about", reader),
          ads ?: throw missingProperty("ads", "ads", reader),
          iap,
          announcement,
          maps ?: throw missingProperty("maps", "maps", reader),
          colibri ?: throw missingProperty("colibri", "colibri", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AppConfig?) {
    if (value == null) {
      // Only non-null values can be written; callers that need null support must wrap this adapter
      // with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all seven keys in a fixed order, each through the same child adapter that reads it.
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value.version)
    writer.name("about")
    aboutConfigAdapter.toJson(writer, value.aboutConfig)
    writer.name("ads")
    adsAdapter.toJson(writer, value.ads)
    writer.name("iap")
    nullableIapConfigAdapter.toJson(writer, value.iap)
    writer.name("announcement")
    nullableOverlayConfigAdapter.toJson(writer, value.announcement)
    writer.name("maps")
    mapsAdapter.toJson(writer, value.maps)
    writer.name("colibri")
    colibriAdapter.toJson(writer, value.colibri)
    writer.endObject()
  }
}
