/*
 * Converts a FeatureBadge to and from a JSON object with a required "label" LocalizedString and an
 * optional "icon" string. Only the icon is tracked in the mask, since the label has no default and
 * is enforced by null checks. Whether "icon" appeared decides between the primary constructor and
 * a cached reflective default-arguments constructor.
 */
package hu.torsalor.menetrend.colibri.clover.model

import hu.torsalor.menetrend.colibri.clover.model.VehicleDetails.FeatureBadge

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import hu.torsalor.menetrend.colibri.common.model.LocalizedString

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleDetails_FeatureBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeatureBadge>() {
  private val options: Options = Options.of("label", "icon")

  private val labelAdapter: JsonAdapter<LocalizedString> = moshi.adapter(LocalizedString::class.java, emptySet(), "name")

  private val iconAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

  @Volatile
  private var constructorCache: Constructor<FeatureBadge>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VehicleDetails.FeatureBadge").append(')')
  }

  override fun fromJson(reader: JsonReader): FeatureBadge {
    var result0: LocalizedString? = null

    var result1: String? = null

    reader.beginObject()
    // A set icon bit means "icon" was absent and keeps its default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null label fails here, and a missing one fails later with missingProperty in either
          // branch below.
          result0 = labelAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "label", reader)
        }
        1 -> {
          result1 = iconAdapter.fromJson(reader)
          // Assigning instead of and-ing works because icon is the only tracked bit: present gives
          // 0xFFFFFFFD, absent keeps -1.
          mask0 = 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFFFFD.toInt()) {
      FeatureBadge(
        name = result0 ?: throw Util.missingProperty("name", "label", reader),
        icon = result1
      )
    } else {
      // Reached only when icon was absent. The mask of -1 has bit 1 set, so the constructor
      // supplies icon's declared default, and the label is still checked before the call.
      val constructorCache = this.constructorCache
          ?: FeatureBadge::class.java.getDeclaredConstructor(LocalizedString::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .apply {
              this@VehicleDetails_FeatureBadgeJsonAdapter.constructorCache = this
            }
      constructorCache.newInstance(result0 ?: throw Util.missingProperty("name", "label", reader), result1, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureBadge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value_.name)
    writer.name("icon")
    iconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
