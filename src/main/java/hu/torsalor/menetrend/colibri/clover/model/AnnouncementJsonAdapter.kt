/*
 * Moshi adapter for Announcement that reads keys by their index in options and writes every
 * property back, nulls included. Reading collects each key into a nullable local and skips unknown
 * keys together with their values. Only after the closing brace does it check that the two
 * required keys arrived, and then it builds the object in one step.
 */
package hu.torsalor.menetrend.colibri.clover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import hu.torsalor.menetrend.colibri.common.qualifiers.HexColor
import java.time.Instant
import hu.torsalor.menetrend.colibri.common.model.LocalizedString

/**
 * Reads and writes Announcement. token and published_at are required; every other key may be absent
 * and then stays null, its default. The colours go through the @HexColor adapter.
 */
class AnnouncementJsonAdapter(moshi: Moshi) : JsonAdapter<Announcement>() {
  /**
   * The order of these names is the index that selectName returns in fromJson. Changing the order
   * here without changing the when branches would mix the fields up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "token", "title", "summary", "url", "image", "icon", "primary_color", "foreground_color", "published_at")

  /**
   * This adapter is shared by token and icon. A null token is rejected in fromJson, while a null
   * icon is kept.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

  private val textAdapter: JsonAdapter<LocalizedString?> = moshi.adapter(LocalizedString::class.java, emptySet(), "title")

  private val imageAdapter: JsonAdapter<Announcement.Image?> =
      moshi.adapter(Announcement.Image::class.java, emptySet(), "image")

  /**
   * The type is a boxed Int, so an absent colour or a JSON null colour can stay null. The HexColor
   * qualifier picks the adapter registered for it, and the lookup fails when the Moshi instance
   * has none.
   */
  private val colorAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, setOf(HexColor()), "primaryColor")

  private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "publishedAt")

  override fun fromJson(reader: JsonReader): Announcement {
    var token: String? = null
    var title: LocalizedString? = null
    var summary: LocalizedString? = null
    var url: LocalizedString? = null
    var image: Announcement.Image? = null
    var icon: String? = null
    var primaryColor: Int? = null
    var foregroundColor: Int? = null
    var publishedAt: Instant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A token that is present but null fails at once with unexpectedNull; a token that is
        // absent fails later with missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
        1 -> title = textAdapter.fromJson(reader)
        2 -> summary = textAdapter.fromJson(reader)
        3 -> url = textAdapter.fromJson(reader)
        4 -> image = imageAdapter.fromJson(reader)
        5 -> icon = stringAdapter.fromJson(reader)
        6 -> primaryColor = colorAdapter.fromJson(reader)
        7 -> foregroundColor = colorAdapter.fromJson(reader)
        // published_at follows the same two-stage rule as token.
        8 -> publishedAt = instantAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("publishedAt", "published_at", reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra server fields do not
          // stop the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Announcement(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        title = title,
        summary = summary,
        url = url,
        image = image,
        icon = icon,
        primaryColor = primaryColor,
        foregroundColor = foregroundColor,
        publishedAt = publishedAt ?: throw Util.missingProperty("publishedAt", "published_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Announcement?) {
    // Writing a null Announcement throws; where a null has to be written, the adapter is wrapped
    // with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("title")
    textAdapter.toJson(writer, value.title)
    writer.name("summary")
    textAdapter.toJson(writer, value.summary)
    writer.name("url")
    textAdapter.toJson(writer, value.url)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("icon")
    stringAdapter.toJson(writer, value.icon)
    writer.name("primary_color")
    colorAdapter.toJson(writer, value.primaryColor)
    writer.name("foreground_color")
    colorAdapter.toJson(writer, value.foregroundColor)
    writer.name("published_at")
    instantAdapter.toJson(writer, value.publishedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Announcement)"
}
